/*
 * Binds the logged-out profile screen. It maps the view tree into the base class's fields, gives
 * wxLoginBtn a click listener and a shape from DevBind.bindShape, and forwards clicks to
 * MineFragment.onWXLoginClick. The handler is the only variable. setHandler sets a dirty bit and
 * requests a rebind, but executeBindings does its work only on the 0x2 pass that invalidateAll
 * sets, and the handler is read at click time.
 */
package com.obvevo.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevo.answer.BR;
import com.obvevo.answer.R;

public class FragmentMeNotLoginBindingImpl extends FragmentMeNotLoginBinding implements com.obvevo.answer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 are filled from view ids. Slots 0 (clLayout) and 1 (wxLoginBtn) are not
        // listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
        sViewsWithIds.put(R.id.tv_register_tips, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentMeNotLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, which holds slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMeNotLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing observable is registered, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.clLayout.setTag(null);
        this.wxLoginBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.obvevo.answer.generated.callback.OnClickListener(this, 1);
        // Sets the full-pass bit, so the first executeBindings attaches the listener and the
        // shape.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR; 0x2 alone triggers all the work in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.handler is accepted. Any other id returns false, and the value is not stored.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.obvevo.answer.ui.main.me.MineFragment) variable);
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
            // Bit 0x1 is not tested in executeBindings, so a new handler changes no views and is
            // picked up on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so bits set during this pass are kept
            // for a later pass.
            mDirtyFlags = 0;
        }
        com.obvevo.answer.ui.main.me.MineFragment handler = mHandler;
        // Both calls need to run only once, so they run only on the full pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.wxLoginBtn.setOnClickListener(mCallback6);
            com.dorvoro.shapeutils.databinding.DevBind.bindShape(this.wxLoginBtn, (java.lang.String) null, "#00D200", 0, (java.lang.String) null, 0
                , (java.lang.String) null, 0.0f, 0.0f, 20.0f, 0.0f, 0.0f, 0.0f
                , 0.0f, (java.lang.String) null, (java.lang.String) null, (java.lang.String) null, (java.lang.String) null, (java.lang.String) null, 0.0f, (java.lang.String) null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.obvevo.answer.ui.main.me.MineFragment handler = mHandler;


        // Only one listener exists (id 1), so sourceId is not checked. A null handler makes the
        // click do nothing, and the local copy keeps the null check and the call on the same
        // object.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.onWXLoginClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
