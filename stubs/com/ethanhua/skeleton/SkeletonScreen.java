// Stand-in for ethanhua Skeleton (com.ethanhua.skeleton)
package com.ethanhua.skeleton;

public interface SkeletonScreen {
}
