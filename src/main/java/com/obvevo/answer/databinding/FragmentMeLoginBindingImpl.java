/*
 * Binds the logged-in profile screen. It maps the inflated view tree into fields, shows the avatar
 * and name taken from MineViewModel's userInfo LiveData, and sends clicks on the help item, the
 * service item and the third bound text view to MineFragment. Setters and field-change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of
 * those bits, updates only the views whose inputs changed, and then runs the two included
 * fragment_me_item bindings. Click listeners and the avatar's corner mask are set only on the full
 * pass that invalidateAll requests, and the handler is read at the moment of each click.
 */
package com.obvevo.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevo.answer.BR;
import com.obvevo.answer.R;

public class FragmentMeLoginBindingImpl extends FragmentMeLoginBinding implements com.obvevo.answer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the length of the bindings array. The root in slot 0 includes two fragment_me_item
        // layouts, which are placed in slots 4 and 5 and become layoutHelp and layoutService in
        // the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_me_item", "fragment_me_item"},
            new int[] {4, 5},
            new int[] {R.layout.fragment_me_item,
                R.layout.fragment_me_item});
        // Views found by id go to slots 6 to 12. Slots 1, 2 and 3 hold ivAvatar, tvName and
        // mboundView3, which have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_share, 6);
        sViewsWithIds.put(R.id.iv_share_icon, 7);
        sViewsWithIds.put(R.id.tv_share_title, 8);
        sViewsWithIds.put(R.id.share_1, 9);
        sViewsWithIds.put(R.id.share_2, 10);
        sViewsWithIds.put(R.id.share_3, 11);
        sViewsWithIds.put(R.id.share_4, 12);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentMeLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 13-slot array, which the private constructor then
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMeLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the observable slots handled in onFieldChange: slot 0 is
        // layoutService, slot 1 is viewModel.userInfo and slot 2 is layoutHelp.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.obvevo.answer.common.view.GlideImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.obvevo.answer.databinding.FragmentMeItemBinding) bindings[4]
            , (com.obvevo.answer.databinding.FragmentMeItemBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.clLayout.setTag(null);
        this.ivAvatar.setTag(null);
        // layoutHelp and layoutService are also forwarded to by invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings below.
        setContainedBinding(this.layoutHelp);
        setContainedBinding(this.layoutService);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.obvevo.answer.generated.callback.OnClickListener(this, 2);
        // The ids given to these listeners are the sourceId cases in _internalCallbackOnClick: 1
        // is help, 2 is service and 3 is loginOut.
        mCallback5 = new com.obvevo.answer.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.obvevo.answer.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with the single full-pass bit 0x20 and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are dropped. 0x20 alone
                // already makes both branches of executeBindings run, because 0x20 & 0x32 is
                // nonzero.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too, so their views are rebound on the next pass.
        layoutHelp.invalidateAll();
        layoutService.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has dirty bits or either included binding still
            // has work. The lock guards mDirtyFlags against setters running on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHelp.hasPendingBindings()) {
            return true;
        }
        if (layoutService.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only handler and viewModel are accepted. Any other id returns false so the
        // caller knows the value was not used.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            // A value that is not a MineFragment throws ClassCastException here. A null value
            // passes the cast.
            setHandler((com.obvevo.answer.ui.main.me.MineFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obvevo.answer.ui.main.me.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.obvevo.answer.ui.main.me.MineFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x8 is not tested in executeBindings. Each click reads mHandler when it happens,
            // so a new handler takes effect without any view being rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obvevo.answer.ui.main.me.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies inside the 0x32 mask, so the next pass reads userInfo again. Worked
            // example: 0x10 & 0x32 = 0x10 runs that read, while 0x10 & 0x20 = 0 skips the listener
            // and shape setup.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed on to both included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        layoutHelp.setLifecycleOwner(lifecycleOwner);
        layoutService.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the change came from. Any other slot returns false, meaning no
        // change was handled.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutService((com.obvevo.answer.databinding.FragmentMeItemBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUserInfo((androidx.lifecycle.MutableLiveData<com.obvevo.answer.ui.main.me.UserInfo>) object, fieldId);
            case 2 :
                return onChangeLayoutHelp((com.obvevo.answer.databinding.FragmentMeItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutService(com.obvevo.answer.databinding.FragmentMeItemBinding LayoutService, int fieldId) {
        // Only fieldId 0 counts as a change and sets bit 0x1. Any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(androidx.lifecycle.MutableLiveData<com.obvevo.answer.ui.main.me.UserInfo> ViewModelUserInfo, int fieldId) {
        // A change in the userInfo LiveData sets 0x2, which is inside the 0x32 mask, so the avatar
        // and name are read again on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHelp(com.obvevo.answer.databinding.FragmentMeItemBinding LayoutHelp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // updated then sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevo.answer.ui.main.me.MineFragment handler = mHandler;
        java.lang.String viewModelUserInfoGetValueGetAvatar = null;
        java.lang.String viewModelUserInfoGetValueGetName = null;
        com.obvevo.answer.ui.main.me.MineViewModel viewModel = mViewModel;
        com.obvevo.answer.ui.main.me.UserInfo viewModelUserInfoGetValue = null;
        androidx.lifecycle.MutableLiveData<com.obvevo.answer.ui.main.me.UserInfo> viewModelUserInfo = null;

        // The 0x32 mask covers viewModel (0x10), viewModel.userInfo (0x2) and the full pass
        // (0x20).
        if ((dirtyFlags & 0x32L) != 0) {



                // A null viewModel leaves every derived local null.
                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.getUserInfo();
                }
                // This runs even when viewModelUserInfo is null, so slot 1 is brought in line with
                // the current viewModel on every such pass.
                updateLiveDataRegistration(1, viewModelUserInfo);


                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.getValue()
                    viewModelUserInfoGetValue = viewModelUserInfo.getValue();
                }


                // A LiveData that holds null leaves the avatar and name null. Those nulls then
                // reach loadImage and setText at the second mask check.
                if (viewModelUserInfoGetValue != null) {
                    // read viewModel.userInfo.getValue().getAvatar()
                    viewModelUserInfoGetValueGetAvatar = viewModelUserInfoGetValue.getAvatar();
                    // read viewModel.userInfo.getValue().getName()
                    viewModelUserInfoGetValueGetName = viewModelUserInfoGetValue.getName();
                }
        }
        // Runs only on a pass after invalidateAll. It does the one-time setup: the corner mask,
        // the three click listeners and the shape of mboundView3.
        if ((dirtyFlags & 0x20L) != 0) {

            // The first size argument is R.dimen.common_20dp, resolved through the view's own
            // resources.
            com.obvevo.answer.common.view.GlideImageView.setRoundCornerMaskDrawable(this.ivAvatar, this.ivAvatar.getResources().getDimension(R.dimen.common_20dp), 0.0f, 0.0f, 0.0f, 0.0f);
            this.layoutHelp.getRoot().setOnClickListener(mCallback3);
            this.layoutService.getRoot().setOnClickListener(mCallback4);
            this.mboundView3.setOnClickListener(mCallback5);

            com.dorvoro.shapeutils.databinding.DevBind.bindShape(this.mboundView3, (java.lang.String) null, getColorFromResource(this.mboundView3, R.color.common_main), 0, 0, 0
                , 0, 0.0f, 0.0f, 25.0f, 0.0f, 0.0f, 0.0f
                , 0.0f, (java.lang.String) null, 0, 0, 0, (java.lang.String) null, 0.0f, (java.lang.String) null);
        }
        // Uses the same mask as the read above, so views are written only when the locals were
        // freshly computed.
        if ((dirtyFlags & 0x32L) != 0) {

            com.obvevo.answer.common.view.GlideImageView.loadImage(this.ivAvatar, viewModelUserInfoGetValueGetAvatar, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelUserInfoGetValueGetName);
        }
        // The included bindings run last and on every pass, whatever bits were set here.
        executeBindingsOn(layoutHelp);
        executeBindingsOn(layoutService);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.obvevo.answer.ui.main.me.MineFragment handler = mHandler;
                // handler != null

                boolean handlerJavaLangObjectNull = false;



                // mHandler is copied into a local once, so the null check and the call use the
                // same object. With no handler set, the click does nothing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onHelpClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.obvevo.answer.ui.main.me.MineFragment handler = mHandler;
                // handler != null

                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // Listener id 2 is attached to layoutService's root.
                    handler.onServiceClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.obvevo.answer.ui.main.me.MineFragment handler = mHandler;
                // handler != null

                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // Listener id 3 is attached to mboundView3.
                    handler.loginOut();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutService
        flag 1 (0x2L): viewModel.userInfo
        flag 2 (0x4L): layoutHelp
        flag 3 (0x8L): handler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
