/*
 * Declares a descriptor that can also supply its PackageFragment.
 */
package app.descriptors

import declarations.Descriptor
import declarations.PackageFragment

interface PackageFragmentHolder : Descriptor {
    fun getPackageFragment(): PackageFragment
}
