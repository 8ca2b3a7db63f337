/*
 * Holds a FallbackViewCreator that ViewCreatorFactory builds on first access.
 */
package viewpump

import io.github.inflationx.viewpump.FallbackViewCreator

object ViewPumpProperties {

  private val reflectiveFallbackViewCreator: FallbackViewCreator by lazy(ViewCreatorFactory)
}
