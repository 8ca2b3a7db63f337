/*
 * Supplies a FallbackViewCreator by calling f_2 with 10, usable as a lazy initializer.
 */
package viewpump

import A2.f_2
import io.github.inflationx.viewpump.FallbackViewCreator

object ViewCreatorFactory : () -> FallbackViewCreator {
  override fun invoke(): FallbackViewCreator = f_2(10)
}
