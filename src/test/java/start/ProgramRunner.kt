package start

import android.app.Application
import android.content.Context
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import androidx.work.Configuration
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.WorkManagerTestInitHelper
import com.calvevik.one.core.model.persistence.ResultDatabase
import com.calvevik.one.core.model.persistence.legacy.LegacyDatabase
import com.google.firebase.FirebaseApp
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric as the program's host: like a device, it installs the manifest's content providers
 * (Firebase's start-up provider among them) before the application's onCreate, through
 * Robolectric's own switch for it, which is off by default. Each run starts as a new process
 * would, without the Firebase apps and the result databases (static) that an earlier run in this
 * sandbox made, and with a fresh WorkManager (see [FreshWorkManager]); the application is made when
 * a test first asks for it
 * (the build sets robolectric.lazyApplication=ON).
 */
class ProgramRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        sandbox.bootstrappedClass<Any>(FirebaseApp::class.java).getMethod("clearInstancesForTest").invoke(null)
        for (database in listOf(ResultDatabase::class.java, LegacyDatabase::class.java)) {
            sandbox.bootstrappedClass<Any>(database).getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        }
        super.beforeTest(sandbox, method, bootstrappedMethod)
        (sandbox.bootstrappedClass<Any>(FreshWorkManager::class.java).getConstructor().newInstance() as Runnable).run()
    }
}

/**
 * Runs in the sandbox: as the application is made, before its onCreate, WorkManager starts anew
 * as WorkManager's test instance (its TestDriver runs enqueued work), with the worker factory
 * that the application's configuration gives once it is injected.
 */
class FreshWorkManager : Runnable {
    override fun run() {
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback { app: Application, stage ->
            if (stage == ApplicationStage.PRE_ON_CREATE) {
                val factory = object : WorkerFactory() {
                    override fun createWorker(context: Context, name: String, params: WorkerParameters) =
                        (app as Configuration.Provider).workManagerConfiguration.workerFactory.createWorker(context, name, params)
                }
                WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setWorkerFactory(factory).build())
            }
        }
    }
}
