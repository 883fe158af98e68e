/*
 * Declares ten named scene values that carry no data or behaviour of their own.
 */
package com.lordaren.town.room.base.record

/**
 * 耳返使用场景
 */
enum class BrivitiaViewScene {

    Record,

    MV,

    Ktv,

    DateRoom,

    RealTimeChrous,    // 实时合唱

    Short,

    ShortPreview,

    Solo,              // 独唱

    BountyPK,          // 赏金PK

    NewPractice
}
