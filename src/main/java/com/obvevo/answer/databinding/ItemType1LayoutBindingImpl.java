/*
 * Fills item_type1_layout from a DetailBean: title, description, publish time, user name, rank and
 * avatar URL. setData stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings
 * takes and clears the flags under the lock, reads all six getters once and pushes them to the
 * views. The avatar's rounded-corner mask is applied only when bit 0x2 is set, which invalidateAll
 * does, including once from the constructor.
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

public class ItemType1LayoutBindingImpl extends ItemType1LayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider has an id but no bound expression, so it is looked up by id and placed in
        // slot 7, after the seven views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;


    public ItemType1LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indexes 0 to 6 hold views with bound expressions and 7 holds the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemType1LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 7 divider, 3 avatar, 2 description, 1 title, 5 user rank, 4 user name; 0
        // is the root ConstraintLayout and 6 the publish-time TextView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (com.obvevo.answer.common.view.GlideImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings has already located these views, so their tags are cleared.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUserDesc.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // This first pass carries 0x2, so the corner mask is applied even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough: it passes both the 0x2 test for the corner mask and the
                // 0x3 test for the texts.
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
            // OR keeps a pending 0x2, so the corner mask still runs on the first pass even when
            // setData follows construction.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this binding never rebinds
        // on its own from a field change.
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
        java.lang.String dataUserRank = null;
        java.lang.String dataTitle = null;
        // Never assigned, so loadImage always gets null for its three Drawable arguments.
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxDataUserAvatar = null;
        java.lang.String dataPublishTime = null;
        java.lang.String dataUserName = null;
        java.lang.String dataDescription = null;
        java.lang.String dataUserAvatar = null;
        // Snapshot of mData so all six getters read the same bean.
        com.obvevo.answer.ui.detail.DetailBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all six strings stay null: loadImage gets a null URL and every
                // text is cleared.
                if (data != null) {
                    // read data.userRank
                    dataUserRank = data.getUser_rank();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.publishTime
                    dataPublishTime = data.getPublish_time();
                    // read data.userName
                    dataUserName = data.getUser_name();
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.userAvatar
                    dataUserAvatar = data.getUser_avatar();
                }
        }
        // Only invalidateAll sets 0x2. Example: after a plain setData the flags are 0x1, so 0x1 &
        // 0x2 is 0 and this block is skipped, while 0x1 & 0x3 is nonzero and the image and texts
        // below refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            // getDimension returns the common_20dp value already scaled to pixels for the device
            // density, as a float.
            com.obvevo.answer.common.view.GlideImageView.setRoundCornerMaskDrawable(this.ivAvatar, this.ivAvatar.getResources().getDimension(R.dimen.common_20dp), 0f, 0f, 0f, 0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass that has data or a full refresh pending, passing the avatar URL
            // string.
            com.obvevo.answer.common.view.GlideImageView.loadImage(this.ivAvatar, dataUserAvatar, androidxDatabindingViewDataBindingSafeUnboxDataUserAvatar, androidxDatabindingViewDataBindingSafeUnboxDataUserAvatar, androidxDatabindingViewDataBindingSafeUnboxDataUserAvatar);
            // mboundView6 has no public field; the publish time reaches it only through this
            // binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataPublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserDesc, dataUserRank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, dataUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
