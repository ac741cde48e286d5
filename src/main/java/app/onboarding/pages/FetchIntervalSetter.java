/*
 * A single shared one-argument Kotlin function with no state. Given a remote config settings
 * builder, it sets the minimum fetch interval and returns Unit, which fits the builder block that
 * remoteConfigSettings takes.
 */
package app.onboarding.pages;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FetchIntervalSetter extends Lambda<Unit> implements Function1<FirebaseRemoteConfigSettings.Builder, Unit> {
    public static final FetchIntervalSetter INSTANCE = new FetchIntervalSetter();

    public FetchIntervalSetter() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(FirebaseRemoteConfigSettings.Builder builder) {
        FirebaseRemoteConfigSettings.Builder receiver = builder;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // 3600 seconds allows at most one fetch per hour.
        receiver.setMinimumFetchIntervalInSeconds(3600L);
        return Unit.INSTANCE;
    }
}
