/*
 * Abstract base that hands the shelf view model and fragment binding to subclasses.
 */
package app.shelf.anim

import com.dz.business.shelf.databinding.ShelfFragmentBinding
import com.dz.business.shelf.vm.ShelfVM

abstract class ShelfBasePresenter(val viewModel: ShelfVM, val viewBinding: ShelfFragmentBinding)
