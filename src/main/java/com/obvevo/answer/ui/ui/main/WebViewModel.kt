/*
 * A ViewModel with no state or behavior of its own.
 */
package com.obvevo.answer.ui.ui.main

import androidx.lifecycle.ViewModel

class WebViewModel : ViewModel()
