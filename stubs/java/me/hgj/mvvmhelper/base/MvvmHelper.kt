// Stand-in for MvvmHelper's app context holder (me.hgj.mvvmhelper): getAppContext() and the activity stack.
package me.hgj.mvvmhelper.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

object MvvmHelper {
    private var app: Application? = null
    internal val activities = ArrayList<Activity>()

    @JvmStatic
    @JvmOverloads
    fun init(application: Application, isDebug: Boolean = false) {
        if (app === application) return
        app = application
        activities.clear()
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, b: Bundle?) { activities.add(a) }
            override fun onActivityDestroyed(a: Activity) { activities.remove(a) }
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
        })
    }

    internal val appContext: Application
        get() = app ?: (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Application).also { init(it) }
}

fun getAppContext(): Application = MvvmHelper.appContext
