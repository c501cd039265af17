/*
 * Fills item_type2_layout from a DetailBean's author name, author avatar URL and answer time.
 * setData stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings takes and
 * clears the flags under the lock, reads the three getters and pushes them to the avatar and two
 * TextViews. The avatar's rounded-corner mask is set only when bit 0x2 is present, which comes
 * from invalidateAll, including the call in the constructor.
 */
package com.obvevo.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvevo.answer.BR;
import com.obvevo.answer.R;
import com.obvevo.answer.ui.detail.DetailBean;

public class ItemType2LayoutBindingImpl extends ItemType2LayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The RecyclerView has an id but no bound expression, so it is looked up by id into slot
        // 4, after the four views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_recycler_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;


    public ItemType2LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: indexes 0 to 3 hold views with bound expressions and 4 holds the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemType2LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 4 RecyclerView, 1 avatar, 2 user name; 0 is the root ConstraintLayout and
        // 3 the answer-time TextView.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.obvevo.answer.common.view.GlideImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings has already located these views, so their tags are cleared.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // The first pass carries 0x2, so the corner mask is applied even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 passes both the 0x2 corner-mask test and the 0x3 text test in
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
        if (BR.data == variableId) {
            setData((DetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable DetailBean Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2, so setData right after construction does not cancel the
            // corner mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never
        // trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setData arriving mid-pass schedules another
        // pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAuthorAvatar = null;
        java.lang.String dataAuthorName = null;
        // Never assigned, so loadImage always gets null for its three Drawable arguments.
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxDataAuthorAvatar = null;
        java.lang.String dataAnswerTime = null;
        // Snapshot of mData so the three getters read the same bean.
        com.obvevo.answer.ui.detail.DetailBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the strings stay null: loadImage gets a null URL and both texts
                // are cleared.
                if (data != null) {
                    // read data.authorName
                    dataAuthorName = data.getAuthor_name();
                    // read data.authorAvatar
                    dataAuthorAvatar = data.getAuthor_avatar();
                    // read data.answerTime
                    dataAnswerTime = data.getAnswer_time();
                }
        }
        // Example: setData alone leaves the flags at 0x1, so 0x1 & 0x2 is 0 and the mask is not
        // reapplied, while the 0x3 block below still runs.
        if ((dirtyFlags & 0x2L) != 0) {

            // getDimension returns common_15dp in pixels for the device density, as a float.
            com.obvevo.answer.common.view.GlideImageView.setRoundCornerMaskDrawable(this.ivAvatar, this.ivAvatar.getResources().getDimension(R.dimen.common_15dp), 0f, 0f, 0f, 0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.obvevo.answer.common.view.GlideImageView.loadImage(this.ivAvatar, dataAuthorAvatar, androidxDatabindingViewDataBindingSafeUnboxDataAuthorAvatar, androidxDatabindingViewDataBindingSafeUnboxDataAuthorAvatar, androidxDatabindingViewDataBindingSafeUnboxDataAuthorAvatar);
            // mboundView3 has no public field; the answer time reaches it only through this
            // binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataAnswerTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, dataAuthorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
