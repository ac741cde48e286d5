package app.keyboard.listeners;

import c.c.b.w.l;

import e.Unit;
import e.h.a.Function1;
import e.h.b.Intrinsics;
import e.h.b.Lambda;

/**
 * Holds no state, so the single INSTANCE is shared; each call hands 3600 to the builder and
 * returns Unit.
 */
public final class FetchIntervalConfigurer extends Lambda implements Function1<l.b_2, Unit> {
    public static final FetchIntervalConfigurer INSTANCE;

    @Override
    public Object c(Object receiver) {
        l.b_2 builder = (l.b_2) receiver;
        Intrinsics.e(builder, "$receiver");
        builder.a(3600L);
        return Unit.INSTANCE;
    }

    public FetchIntervalConfigurer() {
        super(1);
    }

    static {
        FetchIntervalConfigurer fetchIntervalConfigurer = new FetchIntervalConfigurer();
        INSTANCE = fetchIntervalConfigurer;
    }
}
