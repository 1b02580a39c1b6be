/*
 * Builds a PackageViewDescriptor for a module and fully qualified package name; Default passes all
 * three arguments by name to PackageViewDescriptorImpl.
 */
package app.descriptors

import declarations.CapabilityKey
import declarations.PackageViewDescriptor
import naming.FqName
import storage.StorageManager

interface PackageViewDescriptorFactory {
    fun createPackageFragmentProvider(
        module: ModuleDescriptor,
        fqName: FqName,
        storageManager: StorageManager,
    ): PackageViewDescriptor

    /**
     * A singleton with no fields, so one instance serves every module.
     */
    object Default : PackageViewDescriptorFactory {
        override fun createPackageFragmentProvider(
            module: ModuleDescriptor,
            fqName: FqName,
            storageManager: StorageManager,
        ): PackageViewDescriptor =
            PackageViewDescriptorImpl(
                module = module,
                fqName = fqName,
                storageManager = storageManager,
            )
    }

    companion object {
        /**
         * The key is typed to this interface and named by the interface's own name string.
         */
        val CAPABILITY: CapabilityKey<PackageViewDescriptorFactory> = CapabilityKey("PackageViewDescriptorFactory")
    }
}
