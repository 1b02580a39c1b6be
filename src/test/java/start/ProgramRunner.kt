package start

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
 * would, without the Firebase apps (static) that an earlier run in this sandbox made.
 */
class ProgramRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        sandbox.bootstrappedClass<Any>(FirebaseApp::class.java).getMethod("clearInstancesForTest").invoke(null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
