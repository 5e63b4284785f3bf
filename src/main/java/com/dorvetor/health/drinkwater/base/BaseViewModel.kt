/*
 * Common abstract parent for view models; it adds nothing to ViewModel.
 */
package com.dorvetor.health.drinkwater.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
