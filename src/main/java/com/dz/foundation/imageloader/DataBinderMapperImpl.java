package com.dz.foundation.imageloader;

import androidx.databinding.MergedDataBinderMapper;

/** Data binding mapper of this module (normally generated); the module has no binding layouts. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
