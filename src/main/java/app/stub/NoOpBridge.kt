/*
 * Declares an empty type that only carries the ApiMarker interface.
 */
package app.stub

import app.api2.ApiMarker

class NoOpBridge : ApiMarker
