// Stand-in for the RxPermissions library: asks for runtime permissions through the Android
// permission API (a headless fragment of the activity) and emits the answers.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Emits true once when every permission is granted, else false. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).all(permission -> permission.granted).toObservable();
    }

    /** Emits one Permission per name, in the order given. */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String name : permissions) {
                if (ContextCompat.checkSelfPermission(activity, name) != PackageManager.PERMISSION_GRANTED) missing.add(name);
            }
            if (missing.isEmpty()) {
                for (String name : permissions) emitter.onNext(new Permission(name, true, false));
                emitter.onComplete();
            } else {
                requestFragment().ask(permissions, missing.toArray(new String[0]), emitter);
            }
        });
    }

    private RequestFragment requestFragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** Holds the pending requests and hands the system's answers to them. */
    public static class RequestFragment extends Fragment {
        private final List<Object[]> pending = new ArrayList<>();

        void ask(String[] all, String[] missing, ObservableEmitter<Permission> emitter) {
            pending.add(new Object[]{all, emitter});
            // Each request gets its own code, its position in pending plus one, where the
            // library's fragment asks with a single fixed code.
            requestPermissions(missing, pending.size());
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode < 1 || requestCode > pending.size() || pending.get(requestCode - 1) == null) return;
            Object[] request = pending.set(requestCode - 1, null);
            ObservableEmitter<Permission> emitter = (ObservableEmitter<Permission>) request[1];
            for (String name : (String[]) request[0]) {
                boolean granted = ContextCompat.checkSelfPermission(requireContext(), name) == PackageManager.PERMISSION_GRANTED;
                for (int i = 0; i < permissions.length; i++) {
                    if (permissions[i].equals(name)) granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                }
                emitter.onNext(new Permission(name, granted, !granted && shouldShowRequestPermissionRationale(name)));
            }
            emitter.onComplete();
        }
    }
}
