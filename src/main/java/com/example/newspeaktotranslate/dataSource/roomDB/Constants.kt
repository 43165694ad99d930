/*
 * Holds one compile-time integer constant, VERSION, with value 1.
 */
package com.example.newspeaktotranslate.dataSource.roomDB

object Constants {
    const val VERSION = 1
}
