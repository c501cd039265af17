/*
 * Implements the help-screen binding. At construction it maps the seven views and included layouts
 * of fragment_help into an array, hands them to the abstract class, and creates two click
 * callbacks that report back through _internalCallbackOnClick with ids 1 and 2. State lives in
 * mDirtyFlags, a bit set guarded by synchronized(this). invalidateAll, setHandler and the onChange
 * methods set bits, and executeBindings takes and clears them in one step, then wires the
 * listeners and runs the three nested bindings. Clicks read mHandler at click time, so a new
 * handler takes effect without re-attaching any listener.
 */
package com.obvevo.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevo.answer.BR;

public class FragmentHelpBindingImpl extends FragmentHelpBinding implements com.obvevo.answer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all. Index 0 is the root, 1 to 3 are the included layouts listed below in
        // the same order as their layout ids, and 4 to 6 are the plain views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_layout", "fragment_me_item", "fragment_me_item"},
            new int[] {1, 2, 3},
            new int[] {com.obvevo.answer.R.layout.title_bar_layout, com.obvevo.answer.R.layout.fragment_me_item, com.obvevo.answer.R.layout.fragment_me_item});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings[] indices read in the constructor; for
        // example, slot 4 becomes clVersionLayout.
        sViewsWithIds.put(com.obvevo.answer.R.id.cl_version_layout, 4);
        sViewsWithIds.put(com.obvevo.answer.R.id.iv_icon, 5);
        sViewsWithIds.put(com.obvevo.answer.R.id.tv_version, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a seven-element array from sIncludes and
        // sViewsWithIds before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 means three observed fields, ids 0 to 2, matching the cases in onFieldChange. The
        // privacy row comes from slot 3 and the user row from slot 2, the reverse of their include
        // order.
        super(bindingComponent, root, 3
            , (com.obvevo.answer.databinding.FragmentMeItemBinding) bindings[3]
            , (com.obvevo.answer.databinding.FragmentMeItemBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.obvevo.answer.databinding.TitleBarLayoutBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Registering the nested bindings lets this binding drive their pending work and receive
        // their changes.
        setContainedBinding(this.clPrivacyAgreement);
        setContainedBinding(this.clUserAgreement);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag below links this binding to the root view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obvevo.answer.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.obvevo.answer.generated.callback.OnClickListener(this, 2);
        // Leaves only the 0x10 flag set, so the first executeBindings attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped and only the 0x10
                // listener bit remains. The nested bindings are invalidated separately below.
                mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        clUserAgreement.invalidateAll();
        clPrivacyAgreement.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked under the lock first. Then each nested binding is asked
            // in turn, and pending work in any one of them counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (clUserAgreement.hasPendingBindings()) {
            return true;
        }
        if (clPrivacyAgreement.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same id is passed to notifyPropertyChanged in setHandler. Any other id returns false
        // and changes nothing.
        if (BR.handler == variableId) {
            setHandler((com.obvevo.answer.ui.main.me.HelpActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.obvevo.answer.ui.main.me.HelpActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x8 marks the handler, but executeBindings acts only on 0x10. The resulting pass
            // therefore re-attaches no listeners and only reruns the nested bindings; the
            // callbacks use the new handler on the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so each nested binding uses the same owner as this one.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
        this.clUserAgreement.setLifecycleOwner(lifecycleOwner);
        this.clPrivacyAgreement.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // As the casts show, 0 is the privacy row, 1 the user row and 2 the title bar. Any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeClPrivacyAgreement((com.obvevo.answer.databinding.FragmentMeItemBinding) object, fieldId);
            case 1 :
                return onChangeClUserAgreement((com.obvevo.answer.databinding.FragmentMeItemBinding) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.obvevo.answer.databinding.TitleBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClPrivacyAgreement(com.obvevo.answer.databinding.FragmentMeItemBinding ClPrivacyAgreement, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClUserAgreement(com.obvevo.answer.databinding.FragmentMeItemBinding ClUserAgreement, int fieldId) {
        // Same rule as the privacy row, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.obvevo.answer.databinding.TitleBarLayoutBinding TitleBar, int fieldId) {
        // Same rule again, using bit 0x4.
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
        synchronized(this) {
            // Copying and clearing under the lock means bits set while the bindings run are kept
            // for the next pass. Example: right after construction dirtyFlags is 0x10, the
            // listeners are set, and mDirtyFlags is left at 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevo.answer.ui.main.me.HelpActivity handler = mHandler;
        // Only 0x10, set by invalidateAll, re-attaches listeners. Child or handler changes (0x1 to
        // 0x8) skip this block.
        if ((dirtyFlags & 0x10L) != 0) {

            // Callback 2 goes on the privacy row and callback 1 on the user row, matching the case
            // numbers in _internalCallbackOnClick.
            this.clPrivacyAgreement.getRoot().setOnClickListener(mCallback2);
            this.clUserAgreement.getRoot().setOnClickListener(mCallback1);
        }
        // Nested bindings run on every pass, whatever bits were set.
        executeBindingsOn(titleBar);
        executeBindingsOn(clUserAgreement);
        executeBindingsOn(clPrivacyAgreement);
    }
    /**
     * sourceId is the id given when the callback was created: 1 calls onUserAgreementClick and 2
     * calls onPrivacyAgreementClick. Other ids do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.obvevo.answer.ui.main.me.HelpActivity handler = mHandler;



        // The handler was read once into a local, so a setHandler(null) between the check and the
        // call cannot cause a NullPointerException. With no handler, the click is ignored.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onUserAgreementClick();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onPrivacyAgreementClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clPrivacyAgreement
        flag 1 (0x2L): clUserAgreement
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
    flag mapping end*/
}
