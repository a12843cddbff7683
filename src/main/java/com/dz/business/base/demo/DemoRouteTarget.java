/*
 * Marker interface that gives demo route targets the BaseService type; it adds no methods of its
 * own.
 */
package com.dz.business.base.demo;

import service.BaseService;

public interface DemoRouteTarget extends BaseService {
}
