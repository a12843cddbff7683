/*
 * Carries a book's rating data into a routed dialog: the overall grade text, the total score and
 * the count for each star level.
 */
package com.dz.business.base.bookdetail.intent

import com.dz.platform.common.router.DialogRouteIntent

class BookDetailDialogIntent : DialogRouteIntent() {

    var allPeopleGrade: String = ""
    var comScore: String? = null//总分
    var oneStarNum = 0
    var twoStarNum = 0
    var threeStarNum = 0
    var fourStarNum = 0
    var fiveStarNum = 0
    var x = 0
    var y = 0

}
