// Stand-in for MagicIndicator (hackware1993, forked): the code only constructs this helper and
// calls nothing on it.
package net.lucode.hackware.magicindicator;

public class FragmentContainerHelper {
}
