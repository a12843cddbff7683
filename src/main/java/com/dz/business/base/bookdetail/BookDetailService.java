/*
 * Service contract for the book detail module that declares nothing beyond BaseService.
 */
package com.dz.business.base.bookdetail;

import service.BaseService;

public interface BookDetailService extends BaseService {
}
