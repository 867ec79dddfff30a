// Stand-in for the SegmentView library: the app declares two but uses none of their members.
package segmentviewwrapper;

public class segmentViewWrapper {
}
