/*
 * Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2.RxPermissions), written from this app's callers: answers
 * each request from the permissions the app holds now (ContextCompat.checkSelfPermission) without asking the user.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {
    private FragmentActivity activity;
    private Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public RxPermissions(Fragment fragment) {
        this.fragment = fragment;
    }

    private FragmentActivity activity() {
        return activity != null ? activity : fragment.requireActivity();
    }

    private Permission check(String name) {
        boolean granted = ContextCompat.checkSelfPermission(activity(), name) == PackageManager.PERMISSION_GRANTED;
        return new Permission(name, granted, !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity(), name));
    }

    /** One item: whether all the permissions are granted. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).all(permission -> permission.granted).toObservable();
    }

    /** One item per permission. */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.fromArray(permissions).map(this::check);
    }
}
