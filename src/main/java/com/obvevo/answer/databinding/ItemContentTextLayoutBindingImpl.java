/*
 * Copies Content.getContent into the layout's single root TextView. setData stores the object,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the flags under
 * the lock and pushes the text when either bit of the 0x3 mask is set. invalidateAll sets bit 0x2
 * so a refresh happens even without new data.
 */
package com.obvevo.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvevo.answer.BR;

import com.obvevo.answer.ui.detail.Content;

public class ItemContentTextLayoutBindingImpl extends ItemContentTextLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView0;


    public ItemContentTextLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped; with no includes and no id table, index 0 holds the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemContentTextLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        // mapBindings has already located the view, so its tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the TextView is filled even if setData is never called; with
        // mData still null it gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone satisfies the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same id is passed to notifyPropertyChanged for data. Returning false tells the
        // caller this layout has no such variable. A value of another type throws
        // ClassCastException.
        if (BR.data == variableId) {
            setData((Content) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable Content Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a setData right after construction
            // still yields one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // The rebind is deferred, so several setData calls before it runs end in one pass that
        // reads the latest mData.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setData arriving during this pass marks a
        // new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContent = null;
        // Read once into a local so the whole pass uses one Content even if setData runs
        // meanwhile.
        com.obvevo.answer.ui.detail.Content data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null Content leaves dataContent null, which clears the TextView's text.
                if (data != null) {
                    // read data.content
                    dataContent = data.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, dataContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
