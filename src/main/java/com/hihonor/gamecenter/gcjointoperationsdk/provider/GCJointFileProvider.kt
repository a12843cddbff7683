/*
 * An unchanged FileProvider subclass that @Keep shields from shrinking.
 */
package com.hihonor.gamecenter.gcjointoperationsdk.provider

import androidx.annotation.Keep
import androidx.core.content.FileProvider

@Keep
class GCJointFileProvider : FileProvider()
