package base

/**
 * The marker of a module's API that the module registry serves (ExtendedConfigSource extends it);
 * it declares no members.
 */
interface BaseApi
