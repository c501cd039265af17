/*
 * Implements the fragment_me binding by wiring three included child bindings under a
 * ConstraintLayout root and forwarding the handler and view model into them. Each child is
 * observed as a local field, so a change it reports sets a dirty bit here. The setters set their
 * own bits, and invalidateAll sets 0x20 and also invalidates every child. executeBindings pushes
 * variables only where their bits allow, then always runs each child's pending bindings;
 * hasPendingBindings and setLifecycleOwner likewise reach all three children.
 */
package com.obvevo.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.obvevo.answer.BR;
import com.obvevo.answer.R;
import com.obvevo.answer.ui.main.me.MineFragment;
import com.obvevo.answer.ui.main.me.MineViewModel;

public class FragmentMeBindingImpl extends FragmentMeBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Four slots: the root at 0 includes title_bar_layout, fragment_me_not_login and
    // fragment_me_login at slots 1, 2 and 3. No other view is looked up by id.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"title_bar_layout", "fragment_me_not_login", "fragment_me_login"},
            new int[] {1, 2, 3},
            new int[] {R.layout.title_bar_layout, R.layout.fragment_me_not_login, R.layout.fragment_me_login});
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields, one per child binding; their ids follow onFieldChange: 0 is login, 1 is
    // not-login, 2 is the title bar.
    super(bindingComponent, root, 3
        , (com.obvevo.answer.databinding.FragmentMeLoginBinding) bindings[3]
        , (com.obvevo.answer.databinding.FragmentMeNotLoginBinding) bindings[2]
        , (com.obvevo.answer.databinding.TitleBarLayoutBinding) bindings[1]
        );
    setContainedBinding(this.layoutLogin);
    setContainedBinding(this.layoutNotLogin);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bits: 0x1 login child changed, 0x2 not-login child changed, 0x4 title bar changed, 0x8
        // handler, 0x10 view model, 0x20 full invalidation. The children are invalidated too,
        // since this assignment leaves their own flags untouched.
        mDirtyFlags = 0x20L;
    }
    titleBar.invalidateAll();
    layoutNotLogin.invalidateAll();
    layoutLogin.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // This binding counts as pending if any child is, so a caller that checks only this binding
    // still sees work left in the included layouts.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    if (layoutNotLogin.hasPendingBindings()) {
        return true;
    }
    if (layoutLogin.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.handler == variableId) {
      setHandler((MineFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((MineViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable MineFragment Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable MineViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each child gets the same owner, so the included layouts run under the same lifecycle as this
    // one.
    this.titleBar.setLifecycleOwner(lifecycleOwner);
    this.layoutNotLogin.setLifecycleOwner(lifecycleOwner);
    this.layoutLogin.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only fieldId 0 from a child counts as a change; any other id returns false and sets no bit.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutLogin((com.obvevo.answer.databinding.FragmentMeLoginBinding) object, fieldId);
      case 1 :
        return onChangeLayoutNotLogin((com.obvevo.answer.databinding.FragmentMeNotLoginBinding) object, fieldId);
      case 2 :
        return onChangeTitleBar((com.obvevo.answer.databinding.TitleBarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutLogin(FragmentMeLoginBinding LayoutLogin, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutNotLogin(FragmentMeNotLoginBinding LayoutNotLogin, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleBar(TitleBarLayoutBinding TitleBar, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obvevo.answer.ui.main.me.MineFragment handler = mHandler;
    com.obvevo.answer.ui.main.me.MineViewModel viewModel = mViewModel;
    // 0x30 means view model (0x10) or full invalidation (0x20). Only the logged-in section
    // receives the view model.
    if ((dirtyFlags & 0x30L) != 0) {

        this.layoutLogin.setViewModel(viewModel);
    }
    // 0x28 means handler (0x8) or full invalidation. After setHandler alone the flags are 0x8, so
    // 0x8 & 0x30 is 0 and the view-model block is skipped while this one runs. The title bar gets
    // neither variable.
    if ((dirtyFlags & 0x28L) != 0) {

        this.layoutLogin.setHandler(handler);
        this.layoutNotLogin.setHandler(handler);
    }
    // These calls run after the variables are pushed, so the children show the new values in this
    // same pass. They run on every pass, because no branch above tests the child-change bits 0x1
    // to 0x4.
    executeBindingsOn(titleBar);
    executeBindingsOn(layoutNotLogin);
    executeBindingsOn(layoutLogin);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
