package com.dz.business.base.search;

import service.BaseService;

/**
 * 搜索模块
 */
public interface SearchModule extends BaseService {
}
