// Stand-in for the PayBox payment SDK's page-load listener (money.paybox.payboxsdk), which the Maven
// registry does not serve. Only the members the app implements; the stand-in SDK never calls them.
package money.paybox.payboxsdk.interfaces

interface WebListener {
    fun onLoadStarted()
    fun onLoadFinished()
}
