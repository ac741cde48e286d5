package app.onboarding.pages;

import c.c.b.w.l;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless one-argument lambda, so the single shared INSTANCE serves every caller; invoke passes
 * 3600 to the receiver and returns Unit.
 */
public final class FetchIntervalSetter extends Lambda implements Function1<l.b_2, Unit> {
    public static final FetchIntervalSetter INSTANCE = new FetchIntervalSetter();

    public FetchIntervalSetter() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(l.b_2 builder) {
        l.b_2 receiver = builder;
        Intrinsics.e(receiver, "$receiver");
        receiver.a(3600L);
        return Unit.INSTANCE;
    }
}
