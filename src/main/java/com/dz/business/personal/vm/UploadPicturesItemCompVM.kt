package com.dz.business.personal.vm

import com.dz.business.base.vm.ComponentVM

/**
 * View model of one picture tile of the feedback page (UploadPicturesItemComp).
 */
class UploadPicturesItemCompVM : ComponentVM()
