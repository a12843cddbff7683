/*
 * Declares an empty class named Info with no members or behavior.
 */
package reader.xo.utils

class Info
