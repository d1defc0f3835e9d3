/*
 * Puts OCR result boxes into reading order and gives a comparator that ranks them by confidence.
 * sortImageBox sorts the caller's list in place: top to bottom, then left to right within a line.
 * It then numbers each box and reverses the list for angle 180.
 */
package com.baidu.paddle.lite.demo.ocr;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SortUtil {

    public static Comparator<OcrResultModel> sortProbDes() {
        Comparator<OcrResultModel> cmp = new Comparator<OcrResultModel>() {
            @Override
            public int compare(OcrResultModel o1, OcrResultModel o2) {
                // The arguments are swapped so that higher confidence comes first, e.g. 0.9 before
                // 0.4.
                return Double.compare(o2.getConfidence(), o1.getConfidence());
            }
        };
        return cmp;
    }

    public static List<OcrResultModel> sortImageBox(List<OcrResultModel> imgList, String angle) {

        Collections.sort(imgList, new Comparator<OcrResultModel>() {
            @Override
            public int compare(OcrResultModel o1, OcrResultModel o2) {
                return o1.getRect().centerY() - o2.getRect().centerY();
            }
        });


        int length = imgList.size();
        // Within the same text line, order boxes left to right
        for (int i = 0; i < length; i++) {
            for (int j = 1; j < length - i; j++) {
                int height = imgList.get(j - 1).getRect().height();
                int previewCenterX = imgList.get(j - 1).getRect().centerX();
                int currentCenterX = imgList.get(j).getRect().centerX();
                // Neighbors count as one line when their centers differ vertically by less than
                // half the earlier box's height, using integer division. For example, height 20
                // with centers 100 and 108 gives 8 < 10, so a box at x 300 moves behind one at x
                // 50.
                if (Math.abs(imgList.get(j - 1).getRect().centerY() - imgList.get(j).getRect().centerY()) < height / 2) {
                    if (previewCenterX > currentCenterX) {
                        OcrResultModel tempBox = imgList.get(j - 1);
                        Collections.swap(imgList, j - 1, j);
                        imgList.set(j, tempBox);
                    }
                }

            }
        }
        // Indices are set before any reversal, so for angle 180 they count up from the end of the
        // returned list.
        for (int i = 0; i < imgList.size(); i++) {
            imgList.get(i).setSortIndex(i);
        }
        if ("180".equals(angle)) {
            Collections.reverse(imgList);
        }
        return imgList;
    }
}
