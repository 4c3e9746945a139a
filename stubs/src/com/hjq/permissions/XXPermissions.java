/*
 * Stands for com.hjq.permissions.XXPermissions of the XXPermissions library (not served by any
 * registry here): with(activity or fragment).permission(...).request(callback) asks the system
 * for the permissions not yet granted (through a headless fragment) and answers the callback:
 * onDenied(denied, never) if any was denied, then onGranted(granted, all) with what was granted.
 */
package com.hjq.permissions;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Builds and runs a permission request.
 */
public final class XXPermissions {

    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(FragmentActivity activity) {
        return new XXPermissions(activity);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    /** Answers at once if all are granted, else asks the system first. */
    public void request(OnPermissionCallback callback) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                RequestFragment fragment = new RequestFragment();
                fragment.permissions = permissions.toArray(new String[0]);
                fragment.callback = callback;
                activity.getSupportFragmentManager().beginTransaction().add(fragment, "XXPermissions")
                        .commitAllowingStateLoss();
                return;
            }
        }
        callback.onGranted(new ArrayList<>(permissions), true);
    }

    /**
     * Headless fragment that asks the system and hands the result to the callback, then removes
     * itself.
     */
    public static final class RequestFragment extends Fragment {

        private static final int REQUEST_CODE = 1024;

        private String[] permissions;
        private OnPermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // recreated by the system without its request
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (int i = 0; i < names.length; i++) {
                if (i < results.length && results[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(names[i]);
                } else {
                    denied.add(names[i]);
                    never |= !shouldShowRequestPermissionRationale(names[i]);
                }
            }
            OnPermissionCallback answer = callback;
            callback = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!denied.isEmpty()) {
                answer.onDenied(Collections.unmodifiableList(denied), never);
            }
            answer.onGranted(granted, denied.isEmpty() && !granted.isEmpty());
        }
    }
}
