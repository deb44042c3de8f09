/*
 * Stand-in for SmartRefreshLayout 1.x (SmartRefreshLayout), written from this app's callers: a vertical layout holding
 * a header and one content view. Pulling down while the content is at its top (or autoRefresh()) shows the header and
 * calls the OnRefreshListener; finishRefresh() hides the header after the delay the header's onFinish returns. The
 * header is a RefreshHeader child from XML, else the default creator's, else a plain ProgressBar.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;

    private final int mTouchSlop;
    private RefreshHeader mHeader;
    private View mHeaderView;
    private View mContent;
    private OnRefreshListener mRefreshListener;
    private RefreshState mState = RefreshState.None;
    private float mDownY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) mHeader = (RefreshHeader) child;
            else mContent = child;
        }
        if (mHeader == null && sHeaderCreator != null) mHeader = sHeaderCreator.createRefreshHeader(getContext(), this);
        mHeaderView = mHeader != null ? mHeader.getView() : new ProgressBar(getContext());
        removeView(mHeaderView);
        addView(mHeaderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The header is only shown or hidden here; the library keeps it above the content and
        // moves it with the finger.
        mHeaderView.setVisibility(GONE);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Starts a refresh as a pull would. */
    public boolean autoRefresh() {
        if (mState != RefreshState.None) return false;
        setState(RefreshState.Refreshing);
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            setState(RefreshState.RefreshFinish);
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (mState == RefreshState.RefreshFinish) setState(RefreshState.None);
            }, mHeader != null ? mHeader.onFinish(this, true) : 0);
        }
        return this;
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        mState = state;
        mHeaderView.setVisibility(state == RefreshState.None ? GONE : VISIBLE);
        // Only onStateChanged and onFinish reach the header; the library also calls onInitialized,
        // onMoving, onReleased and onStartAnimator, which never run here.
        if (mHeader != null) mHeader.onStateChanged(this, old, state);
    }

    private boolean pulling(MotionEvent ev) {
        return mState == RefreshState.None && ev.getY() - mDownY > mTouchSlop
                && (mContent == null || !mContent.canScrollVertically(-1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) mDownY = ev.getY();
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && pulling(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (pulling(ev)) setState(RefreshState.PullDownToRefresh);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mState == RefreshState.PullDownToRefresh) {
                    setState(RefreshState.None);
                    float pulled = ev.getY() - mDownY;
                    // A fixed 60 dp pull starts the refresh, where the library measures against
                    // the header's height, and it passes through ReleaseToRefresh and
                    // RefreshReleased, states skipped here.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && pulled > 60 * getResources().getDisplayMetrics().density) {
                        autoRefresh();
                    }
                }
                break;
        }
        return true;
    }
}
