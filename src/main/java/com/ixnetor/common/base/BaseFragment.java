/*
 * Base fragment that wires a data-binding layout, a model and a presenter together and forwards
 * each lifecycle callback to the presenter. onCreateView reads the extras, inflates the binding,
 * builds the model and presenter through ClassUtils.get, and then calls initView, so subclass
 * hooks run in that order. Dialog requests go to a DialogManger keyed by the subclass name,
 * together with a filter flag that every instance shares. Work tracked in the RxManage and any
 * EventBus registration are released in onDestroy.
 */
package com.ixnetor.common.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.allen.fragmentstack.FragmentIntent;
import com.allen.fragmentstack.RootFragment;
import com.common.event.bus.EventBus;
import com.ixtevo.base.IImageHost;
import com.ixtevo.lib.ui.dialog.YzDialogInterface;
import com.ixtevo.rx.RxManage;
import com.ixtevo.utils.ClassUtils;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.SystemTool;
import com.ixtevo.widget.CustomDialog;
import com.ixnetor.common.R;
import com.ixnetor.common.helper.DialogManger;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderApp;
import com.ixnetor.common.provider.IProviderRoom;
import com.ixnetor.common.ui.widget.dialog.ButtonLoadingDialog;
import com.ixnetor.common.util.ResourceUtils;

import io.reactivex.disposables.Disposable;

public abstract class BaseFragment<T extends ViewDataBinding, M extends BaseModel, P extends BasePresenter> extends RootFragment implements BaseView, IImageHost {

    protected CustomDialog dialog;
    protected ButtonLoadingDialog btnDialog;
    public T binding;
    protected FragmentManager fragmentManager;
    protected M model;
    public P presenter;
    protected IProviderRoom room;
    protected IProviderApp app;
    protected RxManage manage;

    protected boolean viewIsCreated = false;
    protected boolean isForeground = false;
    private FragmentLifeHelper lifeHelper;
    protected DialogManger dialogManger;
    /**
     * Static, so a call to setmFilterDialog on any instance changes the flag for every
     * BaseFragment that later shows a dialog.
     */
    private static boolean mFilterDialog = false;

    public void setmFilterDialog(boolean mFilterDialog) {
        BaseFragment.mFilterDialog = mFilterDialog;
    }

    private FilterDialogListener mFilterDialogListener;

    public void setmFilterDialogListener(FilterDialogListener mFilterDialogListener) {
        this.mFilterDialogListener = mFilterDialogListener;
    }



    {
        // Runs in every constructor, so both helpers exist before any lifecycle callback uses
        // them; DialogManger is keyed by the concrete subclass's simple name.
        lifeHelper = new FragmentLifeHelper(this);
        dialogManger = new DialogManger(getClass().getSimpleName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Logs the string as resolved by the fragment's context and by the app context, before
        // super.onCreate; the catch keeps a failure here from stopping creation.
        try {
            LogUtils.i("當前fragment:" + this.getClass().getSimpleName() + " 使用activity語言：" + getContext().getResources().getString(R.string.newest) + " appContext語言：" + ResourceUtils.getString(R.string.newest));
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState);
        room = SingletonServiceHelper.getInstance().getSingleton(IProviderRoom.class);
        app = SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class);
        log("onCreate");
    }

    @Override
    public BaseActivity getBaseActivity() {
        FragmentActivity activity = getActivity();
        // Returns null when the host activity is missing or is not a BaseActivity, so callers must
        // check.
        return (activity instanceof BaseActivity) ? (BaseActivity) activity : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        super.onCreateView(inflater, parent, savedInstanceState);
        // When no FragmentIntent was attached, the plain arguments Bundle is wrapped in one so
        // initExtra always receives a non-null intent.
        if (getIntent() != null) {
            initExtra(getIntent());
        } else {
            FragmentIntent intent = new FragmentIntent(null);
            intent.setArgs(getArguments());
            initExtra(intent);
        }
        LogUtils.debug(getClass().getName() + " onCreateView  parent-->>" + parent);
        // A layout id of -1 means no data binding. The fallback below then returns no view
        // instead of inflating -1.
        if (getLayoutId() != -1)
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
        // fragmentManager and manage are first assigned here, so buildFragment and any Rx work
        // must wait until the view has been created.
        fragmentManager = getChildFragmentManager();
        manage = new RxManage();
        // Presenter setup runs before initView, so initView can already use model and presenter.
        setViewModePresent(savedInstanceState);
        initView(savedInstanceState);
        if (binding != null) {
            return binding.getRoot();
        }
        // Reached when no binding was produced; a real layout id is then inflated without data
        // binding, and -1 yields no view at all.
        return getLayoutId() != -1 ? LayoutInflater.from(getContext()).inflate(getLayoutId(), null) : null;
    }

    public void setViewModePresent(Bundle savedInstanceState) {
        // Model and presenter come from ClassUtils.get with indexes 1 and 2; the casts are
        // unchecked, and a null presenter skips all presenter setup and every later forwarding
        // call.
        this.model = (M) ClassUtils.get(this, 1);
        P presenter = (P) ClassUtils.get(this, 2);
        this.presenter = presenter;
        if (presenter != null) {
            initPresenter();
            // setPresenterData calls setMV, which itself calls presenter.onStart, so the
            // presenter's onStart runs once here and again in this fragment's onStart.
            setPresenterData(savedInstanceState);
            presenter.onCreate(getArguments(), savedInstanceState);
        }

    }

    protected void initExtra(FragmentIntent intent) {

    }


    protected void initPresenter() {
    }

    protected void initView(Bundle savedInstanceState){

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        log("onDestroy");
        // Unregisters on every destroy, whether or not registerEventBus was called.
        EventBus.get().unregister(this);
        if (manage != null) {
            manage.unsubscribe();
        }
        if (presenter != null)
            presenter.onDestroy();
    }

    private void log(String methodName) {
        LogUtils.i("fragment生命周期：" + this.getClass().getSimpleName() + "------" + methodName);
    }


    protected abstract int getLayoutId();


    @Override
    public boolean hasDestroy() {
        // Destruction is reported from the detached state only.
        return isDetached();
    }

    @Override
    public void onNewIntent(Bundle extras) {
        if(presenter!=null)
            presenter.onNewIntent(extras);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (presenter != null) {
            presenter.onVisibleChanged(true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hide) {
        super.onHiddenChanged(hide);
        if (presenter != null) {
            // The visibility sent to the presenter is the inverse of hide, so the first time a
            // hidden fragment is shown its presenter's onFirstVisible fires.
            presenter.onVisibleChanged(!hide);
            presenter.onHiddenChanged(hide);
        }
        lifeHelper.onHiddenChange(hide);
    }


    @Override
    protected void onEnter() {
        LogUtils.debug("BaseFragment onEnter");
    }

    @Override
    protected void onPopEnter() {

    }

    @Override
    protected void onPopExit() {

    }

    @Override
    protected void onExit() {
    }

    protected void setPresenterData(Bundle saveInstance) {
        // Passes this fragment as the view, so the presenter reaches context and dialogs through
        // the BaseView methods implemented here.
        this.presenter.setMV(this.model, this);
    }

    public static BaseFragment getFragment(FragmentIntent intent) {
        BaseFragment fragment = null;
        try {
            // Needs a public no-argument constructor on intent.cls; if reflection or the cast
            // fails, the error is printed and null is returned.
            fragment = (BaseFragment) intent.cls.getConstructor().newInstance();
            Bundle args = intent.getArguments();
            fragment.intent = intent;
            // Arguments are set only when present, which leaves any default arguments of a new
            // instance untouched.
            if (args != null) {
                fragment.setArguments(args);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    protected boolean onIntentToFragment(FragmentIntent intent, int requestCode) {
        // Returning true consumes the navigation so startFragment does not call the superclass;
        // the default lets every request through.
        return false;
    }

    protected void onResumeFragment() {
    }

    protected void onPauseFragment() {
    }


    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null)
            presenter.onPause();
        lifeHelper.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
        lifeHelper.onResume();
        // Foreground state is sampled on each resume; isForeground always ends equal to the
        // sample, and the log line is written only when it changed.
        boolean onForeground = SystemTool.isAppOnForeground(BaseApplication.getAppContext());
        if (onForeground != isForeground) {
            isForeground = onForeground;
            LogUtils.i("onResume:当前是否在前台：" + onForeground);
        }
        if (presenter != null) {
            // The presenter receives the current foreground state after its own onResume has run.
            presenter.onResumeAfterForeground(isForeground);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.onStop();
        }
        // Sampled again on stop so the presenter can tell whether the app is going to the
        // background or only this screen is stopping.
        boolean onForeground = SystemTool.isAppOnForeground(BaseApplication.getAppContext());
        if (onForeground != isForeground) {
            isForeground = onForeground;
        }
        if (presenter != null) {
            presenter.onStopAfterForeground(isForeground);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (presenter != null) {
            presenter.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewIsCreated = true;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        //这里主要是处理系统内存不足时恢复页面
        if (savedInstanceState != null && presenter != null) {
            presenter.onRestoreInstance(savedInstanceState);
        }
    }

    /**
     * 获取缓存的Fragment实例，没有则新建
     *
     * @param clazz fragment类
     * @param <F>   获取的fragment
     */
    public <F extends Fragment> F buildFragment(Class<F> clazz) {
        //根据标签查找fragment
        LogUtils.i("fragment->" + this + "fragmentManager->" + fragmentManager);
        // Only finds an instance that was added to the child manager under the tag built from the
        // class name; this method never adds the one it creates.
        Fragment fragment = fragmentManager.findFragmentByTag(getFragmentTagName(clazz));
        //查找到后转换后返回,如果未找到则创建新的
        if (fragment != null) {
            return (F) fragment;
        } else {
            try {
                // Requires an accessible no-argument constructor; on failure the exception is
                // printed and null is returned.
                fragment = clazz.newInstance();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (java.lang.InstantiationException e) {
                e.printStackTrace();
            }
        }
        return (F) fragment;
    }

    /**
     * 用类名称构造一个TAG名称
     *
     * @param clazz fragment类
     */
    private <F extends Fragment> String getFragmentTagName(Class<F> clazz) {
        // For example, a class named a.b.Foo gives the tag a.b.Foo_buildFragment.
        return clazz.getName() + "_buildFragment";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    /**
     * 显示加载框
     */
    @Override
    public void showLoading() {
    }

    /**
     * 显示带有文字的加载框
     */
    @Override
    public void showLoading(String tip) {
    }

    @Override
    public void showError() {
    }

    @Override
    public void showLoading(Disposable disposable) {

    }

    @Override
    public void showLoading(String tip, Disposable disposable) {

    }

    /**
     * 显示第二个加载框
     */
    @Override
    public void showLoading2() {
    }


    @Override
    public void updateLoadingDialog2Text(String text) {

    }

    /**
     * 隐藏进度框
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void hideLoading2() {
    }

    /**
     * 注册事件
     */
    public void registerEventBus() {
        EventBus.get().register(this);
    }

    /**
     * 注销EventBus
     */
    public void unregisterEventBus() {
        EventBus.get().unregister(this);

    }

    /**
     * 获取P层
     *
     * @return 获取P层
     */
    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showBtnLoading() {

    }

    @Override
    public void dismissBtnDialog() {

        // The dialog is created lazily by showBtnLoading, so before the first call there is
        // nothing to dismiss.
        if (btnDialog == null) {

            return;

        }

        // Exceptions from dismissing are swallowed, so a dismiss that fails while the window is
        // being torn down cannot crash the caller.
        try {

            if (btnDialog.isShowing()) {

                btnDialog.dismiss();

            }

        } catch (Exception e) {

        }

    }

    protected void dismissDialog() {

        if (dialog == null) {

            return;

        }

        if (dialog.isShowing()) {

            dialog.dismiss();

        }

    }

    @Override
    public void showBtnLoading(TextView btn) {

        if (btnDialog == null) {

            // Created once and reused for every later button; it is built with the activity field
            // inherited from RootFragment.
            btnDialog = new ButtonLoadingDialog(activity);

        }

        btnDialog.show(btn);

    }


    @Override
    public void startFragment(Class<? extends RootFragment> cls) {
        // Plain class navigation is wrapped in a FragmentIntent with request code 0 so subclasses
        // handle both startFragment forms in one hook.
        if (!onIntentToFragment(new FragmentIntent(cls), 0))
            super.startFragment(cls);
    }

    @Override
    public void startFragment(FragmentIntent intent) {
        if (!onIntentToFragment(intent, 0))
            super.startFragment(intent);
    }

    @Override
    public void startFragmentForResult(FragmentIntent intent, int requestCode) {
        // Result-based navigation goes straight to the superclass without consulting
        // onIntentToFragment.
        super.startFragmentForResult(intent, requestCode);
    }

    @Override
    public String getResString(int id) {

        // A detached fragment may have no resources, so an empty string is returned instead.
        if (isDetached()) return "";

        return getResources().getString(id);

    }

    @Override
    public int getResColor(int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    @Override
    public void showDialog(YzDialogInterface dialogPlus, int dialogTag) {
        showDialog(dialogPlus, dialogTag, null);
    }

    public void showDialogs(SparseArray<YzDialogInterface> dialogs) {
        // Each dialog is shown with its SparseArray key as its tag, in ascending key order.
        for (int i = 0; i < dialogs.size(); i++) {
            int key = dialogs.keyAt(i);
            showDialog(dialogs.valueAt(i), key);
        }
    }

    @Override
    public void showDialog(YzDialogInterface dialogPlus, int dialogTag, Disposable disposable) {
        // The shorter showDialog overloads chain down to this one, filling the missing disposable
        // and dismiss listener with null.
        showDialog(dialogPlus, dialogTag, disposable, null);
    }

    @Override
    public void showDialog(YzDialogInterface dialogPlus, int dialogTag, Disposable disposable, DialogInterface.OnDismissListener dismissListener) {
        // The shared filter flag and this instance's filter listener go along with each request so
        // DialogManger can decide whether to filter the dialog.
        dialogManger.showDialog(dialogPlus, dialogTag, disposable, dismissListener,mFilterDialog,mFilterDialogListener);
    }

    @Override
    public void cancelDialog(int dialogTag) {
        dialogManger.cancelDialog(dialogTag);
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }

    @Override
    public void finish() {
        super.finish();
        LogUtils.i("BaseFragment finish-->" + getClass());
    }

    @Override
    public int getHostType() {
        return 2;
    }

    @Override
    public void onPauseInMyTask() {
        super.onPauseInMyTask();
        if (presenter != null)
            presenter.onPauseInMyTask();
    }

    @Override
    public void onResumeInMyTask() {
        super.onResumeInMyTask();
        if (presenter != null)
            presenter.onResumeInMyTask();
    }

    @Override
    public void finishRemoveAlwaysKeep() {

    }

    @Override
    public void cancelAllDialogs() {
        dialogManger.cancelAllDialogs();
    }

    @Override
    public void resumeOrPauseSingleDialog(boolean pause, int dialogTag) {
        dialogManger.resumeOrPauseSingleDialog(pause, dialogTag);
    }

    public interface FilterDialogListener {
        void filterDialog(YzDialogInterface dialogPlus, int dialogTag);
    }

}
