/*
 * Binds one home-list row: it reads a ListItem's cover, avatar, title, description, author and
 * visit count and pushes them into two GlideImageView and four TextView widgets under a
 * ConstraintLayout root. Setting the bean marks dirty bit 0x1 and schedules a rebind.
 * invalidateAll replaces the flags with 0x4, which also applies rounded-corner masks to both
 * images. executeBindings takes and clears the flags under the object's lock, then writes only the
 * groups whose bits are set. The view model is stored, but no binding reads it.
 */
package com.obvevo.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevo.answer.BR;
import com.obvevo.answer.R;
import com.obvevo.answer.common.view.BindingAdapters;
import com.obvevo.answer.common.view.GlideImageView;
import com.obvevo.answer.ui.main.home.HomeViewModel;
import com.obvevo.answer.ui.main.home.ListItem;
import com.obvevo.answer.ui.main.home.Utils;

public class FragmentHomeListItemBindingImpl extends FragmentHomeListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the delete icon is located by view id. It lands in binding slot 7 and goes to the
        // base class with no binding expression, so nothing in executeBindings touches it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root layout, 1 through 6 are the bound views in the order the
        // private constructor casts them, and 7 is the delete icon from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHomeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.obvevo.answer.common.view.GlideImageView) bindings[2]
            , (com.obvevo.answer.common.view.GlideImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on each bound view so the tags that identified them during mapping do
        // not stay on the views; the delete icon in slot 7 keeps its tag.
        this.image.setTag(null);
        this.imageAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        this.tvScan.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the first dirty flags so the first pass draws both the corner masks and the bean
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending bean bit is dropped. That is
                // harmless because 0x4 alone still passes the 0x5 test in executeBindings, so the
                // bean fields are rewritten anyway.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((ListItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that this layout declares no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable ListItem Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean group; observers of this binding are told the bean changed
            // before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // Unlike setBean, this sets no dirty bit and requests no rebind, and executeBindings never
        // reads mViewModel, so a new view model changes nothing on screen.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observed field exists that could
        // report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a setBean that arrives
            // during the pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCover = null;
        java.lang.String beanAuthor = null;
        int beanVisitPv = 0;
        java.lang.String beanDescription = null;
        java.lang.String beanAvatar = null;
        java.lang.String beanTitle = null;
        boolean beanCoverIsEmpty = false;
        com.obvevo.answer.ui.main.home.ListItem bean = mBean;
        java.lang.String BeanVisitPvWanjavaLangObjectNullSubtitle = null;

        // 0x5 means bean changed (0x1) or full invalidation (0x4). With a null bean every string
        // stays null and the visit count stays 0, so the texts are cleared. beanCoverIsEmpty is
        // true because TextUtils.isEmpty treats null as empty, and the visit label becomes
        // Utils.getWan(0) followed by the literal suffix.
        if ((dirtyFlags & 0x5L) != 0) {



                if (bean != null) {
                    // read bean.cover
                    beanCover = bean.getCover();
                    // read bean.author
                    beanAuthor = bean.getAuthor();
                    // read bean.visit_pv
                    beanVisitPv = bean.getVisit_pv();
                    // read bean.description
                    beanDescription = bean.getDescription();
                    // read bean.avatar
                    beanAvatar = bean.getAvatar();
                    // read bean.title
                    beanTitle = bean.getTitle();
                }


                // read TextUtils.isEmpty(bean.cover)
                beanCoverIsEmpty = android.text.TextUtils.isEmpty(beanCover);
                // read (bean.visit_pv)
                BeanVisitPvWanjavaLangObjectNullSubtitle = Utils.getWan(beanVisitPv) +  "浏览";
        }
        // The corner masks depend on no variable, so they are applied only on full invalidation
        // and never on a plain bean change. Each image takes its radius from its own dimension
        // resource.
        if ((dirtyFlags & 0x4L) != 0) {

            GlideImageView.setRoundCornerMaskDrawable(this.image, this.image.getResources().getDimension(R.dimen.image_fillet),
            	0.0f, 0.0f, 0.0f,
            	0.0f);
            GlideImageView.setRoundCornerMaskDrawable(this.imageAvatar, this.imageAvatar.getResources().getDimension(R.dimen.image),
            	0.0f, 0.0f, 0.0f,
            	0.0f);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The three nulls pass no extra drawables to the loader. The emptiness flag computed
            // above then goes to setViewGoneOrInVisible, so the cover view's visibility follows
            // whether the cover string is empty.
            com.obvevo.answer.common.view.GlideImageView.loadImage(this.image, beanCover, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null);
            BindingAdapters.setViewGoneOrInVisible(this.image, beanCoverIsEmpty, false, false);
            com.obvevo.answer.common.view.GlideImageView.loadImage(this.imageAvatar, beanAvatar, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScan, BeanVisitPvWanjavaLangObjectNullSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
