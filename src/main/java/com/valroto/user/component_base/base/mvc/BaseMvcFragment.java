/*
 * Runs the fragment's setup in a fixed order. onAttach keeps the context, and onCreateView
 * inflates and binds the layout. onViewCreated then makes RxPermissions and calls onViewReady,
 * initWidget, initEventAndData and processLogic in turn. Two lifecycle signals decide visibility:
 * onResume, which is ignored while hidden, and onHiddenChanged, which is ignored unless resumed.
 * Both lead to becameVisible, so a tab reloads its status bar and data each time the user actually
 * sees it.
 */
package com.valroto.user.component_base.base.mvc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.valroto.user.R;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every tab and page: inflates the layout, binds the views, then runs initWidget(),
 * initEventAndData() and processLogic(). Each time it becomes visible (resumed and not hidden) it
 * sets the status bar and calls onBVisible.
 */
public abstract class BaseMvcFragment extends Fragment {
    protected Context mContext;
    protected RxPermissions rxPermissions;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept from attach; gotoActivity builds its Intent from it.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        View root = inflater.inflate(getContentId(), container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rxPermissions = new RxPermissions(this);
        // Runs first so that a presenter set by BaseMvpFragment exists before initWidget and the
        // others use it.
        onViewReady();
        initWidget();
        initEventAndData();
        processLogic();
    }

    /** Runs between binding and initWidget(); the MVP base attaches its presenter here. */
    protected void onViewReady() {
    }

    public abstract int getContentId();

    protected abstract void initEventAndData();

    protected abstract void initWidget();

    protected abstract void processLogic();

    @Override
    public void onResume() {
        super.onResume();
        // A tab hidden by BaseTabActivity still resumes with its activity; this check keeps it
        // from acting as if it were shown.
        if (!isHidden()) {
            becameVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // For example, switching from Home to Mine calls onHiddenChanged(false) on Mine; it is
        // resumed, so it becomes visible. If the activity is paused, onResume catches it later.
        if (!hidden && isResumed()) {
            becameVisible();
        }
    }

    private void becameVisible() {
        initImmersionBar();
        // Both flags are always true here; subclasses override onBVisible to refresh.
        onBVisible(true, true);
    }

    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    protected void onBVisible(boolean isVisibleToUser, boolean isReallyVisible) {
    }

    public void gotoActivity(Class<?> cls) {
        gotoActivity(cls, false, null);
    }

    /** Opens cls with the bundle as its extras; finish closes the host activity after it. */
    public void gotoActivity(Class<?> cls, boolean finish, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (finish) {
            // requireActivity() throws if the fragment is no longer attached.
            requireActivity().finish();
        }
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onDestroyView() {
        // Views are unbound here, because the fragment itself may outlive its view, for example
        // while it is off-screen in a pager.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
