/*
 * Supplies Remote Config settings through a Kotlin lambda that sets the minimum fetch interval to
 * one hour, which is 3600 seconds. ShowcaseFragment passes the shared INSTANCE to
 * remoteConfigSettings.
 */
package app.onboarding.fragments;

import androidx.annotation.NonNull;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.TimeUnit;

public final class FetchIntervalConfigurator extends Lambda<Unit> implements Function1<FirebaseRemoteConfigSettings.Builder, Unit> {
    public static final FetchIntervalConfigurator INSTANCE = new FetchIntervalConfigurator();

    @Override
    public Unit invoke(@NonNull FirebaseRemoteConfigSettings.Builder builder) {
        builder.setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(1L));
        return Unit.INSTANCE;
    }

    public FetchIntervalConfigurator() {
        // The arity given to Lambda is 1, matching the single builder argument of invoke.
        super(1);
    }
}
