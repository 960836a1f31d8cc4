/*
 * Callback for a download: success receives destAddr, and fail carries no detail.
 */
package funny.memes.utwo.util

interface DownloadListener {

    fun success(destAddr: String)

    fun fail()

}
