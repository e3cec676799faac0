// Stand-in for RxPermissions 0.9.x (com.tbruyelle.rxpermissions2.RxPermissions): asks the system for
// runtime permissions and emits whether all of them are granted.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

public class RxPermissions {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private static final String FRAGMENT_TAG = "RxPermissions";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /** Emits once: true when every permission is (or gets) granted. */
    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            // An empty permission list counts as all granted here and emits true, while the
            // library throws IllegalArgumentException asking for at least one permission.
            if (allGranted(permissions)) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> ask(permissions, () -> {
                emitter.onNext(allGranted(permissions));
                emitter.onComplete();
            }));
        });
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Shows the system request; onAnswered runs on the main thread once the user has answered. */
    private void ask(String[] permissions, Runnable onAnswered) {
        // The library always asks through one headless fragment that it finds again by tag; this
        // stub uses the activity result registry for androidx activities and adds a fresh fragment
        // for each request otherwise.
        if (activity instanceof ComponentActivity) {
            String key = "rxpermissions#" + NEXT_KEY.getAndIncrement();
            @SuppressWarnings("unchecked")
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(key,
                    new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                        launcher[0].unregister();
                        onAnswered.run();
                    });
            launcher[0].launch(permissions);
        } else {
            PermissionsFragment fragment = new PermissionsFragment();
            fragment.onAnswered = onAnswered;
            fragment.permissions = permissions;
            activity.getFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
        }
    }

    /** Headless fragment that receives the answer for a plain (non-androidx) activity. */
    @SuppressWarnings("deprecation")
    public static class PermissionsFragment extends android.app.Fragment {
        private static final int REQUEST_CODE = 42;
        Runnable onAnswered;
        String[] permissions;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) return;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (onAnswered != null) onAnswered.run();
        }
    }
}
