/*
 * Shows a web page in a fragment: onCreateView fetches the view model before the base class builds
 * the view, and onViewCreated then passes the view model's fixed URL to the inherited loadUrl.
 */
package com.obvevo.answer.ui.classify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.obvevo.answer.common.view.WebBaseFragment

class ClassifyBaseFragment : WebBaseFragment() {
  private lateinit var viewModel: ClassifyViewModel

  override fun onCreateView(
          inflater: LayoutInflater, container: ViewGroup?,
          savedInstanceState: Bundle?
  ): View? {
    viewModel =
            ViewModelProvider(this).get(ClassifyViewModel::class.java)
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // onCreateView has already run by now, so viewModel is set here.
    loadUrl(viewModel.url)
  }
}
