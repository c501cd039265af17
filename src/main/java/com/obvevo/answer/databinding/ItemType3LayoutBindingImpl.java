/*
 * Binds one DetailBean to a row that shows a report icon, a report text and a report description.
 * The public constructor collects the row's views into an array, and the private one stores them
 * and calls invalidateAll. setData or setVariable stores a bean and marks it dirty.
 * executeBindings later takes the dirty bits once, clears them and writes the bean's three report
 * fields to the views. The dirty-bit field is shared by all of these methods and is only touched
 * inside synchronized(this).
 */
package com.obvevo.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevo.answer.BR;
import com.obvevo.answer.R;

public class ItemType3LayoutBindingImpl extends ItemType3LayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has no data expression, so it is found by id and put in slot 4, after the
        // root and the three bound views in slots 0 to 3.
        sViewsWithIds.put(R.id.divider, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.obvevo.answer.common.view.GlideImageView mboundView3;

    public ItemType3LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots, one for each index the private constructor casts. A layout
        // whose views break this order would fail in those casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemType3LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers from views that have already been mapped.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.obvevo.answer.common.view.GlideImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.reportDescription.setTag(null);
        this.reportText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. executeBindings tests the mask 0x3, so a full
                // rebind writes the same views as a data change.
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

    /**
     * Returns true only for BR.data. Any other id is ignored and reported with false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.obvevo.answer.ui.detail.DetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.obvevo.answer.ui.detail.DetailBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Or-ing keeps a pending 0x2 from invalidateAll, so both bits stay set until
            // executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        // The property id of data, the same id setVariable accepts.
        notifyPropertyChanged(BR.data);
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
            // Copying and zeroing the bits under the lock means a setData that arrives while the
            // views are being written sets new bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String dataReportDesc = null;
        com.obvevo.answer.ui.detail.DetailBean data = mData;
        java.lang.String dataReportIcon = null;
        java.lang.String dataReportText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all three strings stay null. The two text views are then set to
                // null and the image load gets a null address.
                if (data != null) {
                    // read Data.report_desc
                    dataReportDesc = data.getReport_desc();
                    // read Data.report_icon
                    dataReportIcon = data.getReport_icon();
                    // read Data.report_text
                    dataReportText = data.getReport_text();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The three Drawable arguments are passed as null, so the load supplies no drawables
            // of its own.
            com.obvevo.answer.common.view.GlideImageView.loadImage(this.mboundView3, dataReportIcon, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportDescription, dataReportDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportText, dataReportText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
