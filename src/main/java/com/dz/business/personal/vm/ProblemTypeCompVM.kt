/*
 * Holds a feedback form's state: a fixed list of problem labels, the labels picked so far and the
 * user's free text.
 */
package com.dz.business.personal.vm

import com.dz.business.base.vm.ComponentVM

class ProblemTypeCompVM : ComponentVM(){

    var problemTypes: List<String> =
        arrayListOf("更新慢", "不流畅", "耗流量", "书籍少", "价格高", "提示少", "其他")

    var selectedProblems: MutableList<String> = mutableListOf()

    var inputText: String = ""

    fun addSelectedProblem(data:String){
        // Duplicates are not checked; remove deletes one matching entry.
        selectedProblems.add(data)

    }

    fun removeSelectedProblem(data:String){
        if(selectedProblems.size > 0){
            if(selectedProblems.contains(data)){
                selectedProblems.remove(data)
            }
        }
    }
}
