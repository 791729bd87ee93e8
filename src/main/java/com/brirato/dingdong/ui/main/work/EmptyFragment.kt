/*
 * Declares a memberless Fragment subclass visible only inside this file.
 */
package com.brirato.dingdong.ui.main.work

import androidx.fragment.app.Fragment

private class EmptyFragment : Fragment()
