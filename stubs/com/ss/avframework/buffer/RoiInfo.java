// Stand-in for ByteDance TTSDK (com.ss.avframework): region-of-interest info passed with a frame.
package com.ss.avframework.buffer;

public class RoiInfo {
}
