/*
 * Starts one interstitial ad load when the singleton is first created and publishes the loaded ad
 * as this LiveData's value. Observers added through observeInterstitialAd receive it once it
 * arrives, and later observers get the same stored ad. Both static accessors return that
 * singleton, so no call after the first starts another load.
 */
package ads;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads one interstitial ad for the app and hands it to the screens that observe it; a screen
 * shows it when the user leaves.
 */
public class AdsHelper extends LiveData<InterstitialAd> {
    private static final String INTERSTITIAL_AD_UNIT_ID = "interstitial-ad-unit";
    private static AdsHelper instance;

    private AdsHelper(Context context) {
        // Only onAdLoaded is handled, so a failed load leaves the LiveData with no value and its
        // observers are never called.
        InterstitialAd.load(context.getApplicationContext(), INTERSTITIAL_AD_UNIT_ID, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // setValue is allowed only on the main thread; from any other thread the
                        // ad goes through postValue, which delivers it on the main thread later.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            setValue(interstitialAd);
                        } else {
                            postValue(interstitialAd);
                        }
                    }
                });
    }

    public static synchronized AdsHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AdsHelper(context);
        }
        return instance;
    }

    public static LiveData<InterstitialAd> getInterstitialAd(Context context) {
        return getInstance(context);
    }

    public static LiveData<InterstitialAd> loadInterstitialAd(Context context) {
        return getInstance(context);
    }

    public void observeInterstitialAd(LifecycleOwner owner, Observer<InterstitialAd> observer) {
        observe(owner, observer);
    }
}
