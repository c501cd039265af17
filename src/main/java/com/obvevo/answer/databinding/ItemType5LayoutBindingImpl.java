/*
 * Shows a DetailBean as a header row with a title, a user name, an avatar and one time text. The
 * time text falls back to answer_time when publish_time is empty. setData stores the bean, sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits under the lock, derives the values and writes them to the views. When user_id is
 * empty, the avatar, divider2, the time text and the user name are all set to GONE. The
 * round-corner mask on the avatar is applied only in passes that carry bit 0x2.
 */
package com.obvevo.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevo.answer.BR;
import com.obvevo.answer.R;

public class ItemType5LayoutBindingImpl extends ItemType5LayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 6);
        // The divider and the recycler view carry no expressions, so they are found by id and put
        // in slots 6 and 7, after the six tagged views.
        sViewsWithIds.put(R.id.content_recycler_view, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemType5LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: 0 is the root, 1 to 5 are the bound views, and 6 and 7 are
        // the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemType5LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            , (com.obvevo.answer.common.view.GlideImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.divider2.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // The pass this schedules is the only one that sets the avatar's corner mask, until
        // invalidateAll is called again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Only bit 0x1 is added. The next pass rebinds every data-driven view but skips the
            // corner mask, which needs bit 0x2.
            mDirtyFlags |= 0x1L;
        }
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
            mDirtyFlags = 0;
        }
        boolean dataUserIdIsEmpty = false;
        java.lang.String dataTitle = null;
        java.lang.String dataUserAvatar = null;
        com.obvevo.answer.ui.detail.DetailBean data = mData;
        java.lang.String dataAnswerTime = null;
        // Holds View.GONE or View.VISIBLE, and the same value is applied to four views.
        int dataUserIdIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String dataUserId = null;
        boolean dataPublishTimeIsEmpty = false;
        java.lang.String dataPublishTime = null;
        java.lang.String dataUserName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read Data.title
                    dataTitle = data.getTitle();
                    // read Data.user_id
                    dataUserId = data.getUser_id();
                    // read Data.publish_time
                    dataPublishTime = data.getPublish_time();
                    // read Data.user_name
                    dataUserName = data.getUser_name();
                    // read Data.user_avatar
                    dataUserAvatar = data.getUser_avatar();
                }


                // read Data.user_id.isEmpty()
                dataUserIdIsEmpty = android.text.TextUtils.isEmpty(dataUserId);
                // read Data.publish_time.isEmpty()
                dataPublishTimeIsEmpty = android.text.TextUtils.isEmpty(dataPublishTime);
            // Bits 0x4 to 0x20 live only in this local copy and record which branch each emptiness
            // test took. They are never stored back into mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataUserIdIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataPublishTimeIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read Data.user_id.isEmpty() ? View.GONE : View.VISIBLE
                dataUserIdIsEmptyViewGONEViewVISIBLE = ((dataUserIdIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // answer_time is read only when publish_time is empty, which is the one case that uses it.
        // Otherwise dataAnswerTime stays null.
        if ((dirtyFlags & 0x8L) != 0) {



                if (data != null) {
                    // read Data.answer_time
                    dataAnswerTime = data.getAnswer_time();
                }
        }
        java.lang.String dataPublishTimeDataPublishTimeDataAnswerTime = null;
        // For example, publish_time "" and answer_time "x" set bit 0x8, read "x" and show "x".
        // publish_time "y" shows "y" whatever answer_time holds.
        if ((dirtyFlags & 0x3L) != 0) {

                // read Data.publish_time.isEmpty() ? Data.answer_time : Data.publish_time
                dataPublishTimeDataPublishTimeDataAnswerTime = ((dataPublishTimeIsEmpty) ? (dataAnswerTime) : (dataPublishTime));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.divider2.setVisibility(dataUserIdIsEmptyViewGONEViewVISIBLE);
            this.ivAvatar.setVisibility(dataUserIdIsEmptyViewGONEViewVISIBLE);
            com.obvevo.answer.common.view.GlideImageView.loadImage(this.ivAvatar, dataUserAvatar, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataPublishTimeDataPublishTimeDataAnswerTime);
            this.mboundView5.setVisibility(dataUserIdIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, dataUserName);
            this.tvUserName.setVisibility(dataUserIdIsEmptyViewGONEViewVISIBLE);
        }
        // A setData on its own leaves only 0x1 here, so this block is skipped. It passes the
        // common_20dp dimension, read in pixels from resources, followed by four zeros.
        if ((dirtyFlags & 0x2L) != 0) {

            com.obvevo.answer.common.view.GlideImageView.setRoundCornerMaskDrawable(this.ivAvatar, this.ivAvatar.getResources().getDimension(R.dimen.common_20dp), 0f, 0f, 0f, 0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
