/*
 * Makes one call to b on the given source and returns nothing.
 */
package app.ui

import y0.D3_2

suspend fun dataSync(source: D3_2) {
    source.b()
}
