package com.taltatia.library_net.utils

/**
 * Whether this is a release build against the production environment.
 * The environment and build type are fixed when the build is configured.
 */
inline fun isProductEnv(): Boolean = "env_test" == "env_prod" && "release" == "release"
