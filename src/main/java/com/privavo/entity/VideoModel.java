/*
 * Describes a video entry with five public string fields and builds fixed in-memory catalogues of
 * such entries. Five static methods (getVideos, getbanner, getjbh, getsm, getsx) follow one
 * pattern. Each one allocates a new ArrayList, appends entries made with the three-argument
 * constructor from string literals, and returns the list. There is no network or file access here:
 * the address strings are only stored, never opened or parsed. The class keeps no static fields
 * and every call creates its list and elements anew, so callers can reorder or edit a result
 * without affecting later calls.
 */
package com.privavo.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain mutable holder. Fields are public and non-final, and there are no getters, setters,
 * equals or hashCode. Equality is therefore Object identity. Two calls to getVideos give first
 * elements with identical strings that still compare unequal with equals, and a HashSet would keep
 * both of them.
 */
public class VideoModel {
    /**
     * Receives the first constructor argument in every constructor. The constructors store it as
     * given, with no null, empty or format check, so a blank or null cover reaches whatever reads
     * this field.
     */
    public String cover;
    /**
     * Receives the second constructor argument. In the catalogue entries it is a Chinese-language
     * title stored verbatim, so any length limit or escaping for display has to happen where it is
     * shown.
     */
    public String name;
    /**
     * Only the four-argument constructor sets this field, and no method in this class calls that
     * constructor. So des is null in every entry the static catalogue methods return, and readers
     * must treat null as "no description".
     */
    public String des;
    /**
     * Set by the three- and four-argument constructors. In catalogue entries it holds an .mp4
     * address with its whole query string, kept as one opaque string. Nothing here splits out the
     * parameters, so code needing one of them has to parse it itself.
     */
    public String rawId;
    /**
     * No constructor or method in this class writes this field. It stays null unless a caller
     * assigns the public field directly, which means toString reports vid='null' for every
     * catalogue entry.
     */
    public String vid;

    /**
     * Sets only cover and name, leaving des, rawId and vid null. A model built this way prints
     * rawId='null' from toString, and any consumer that reads rawId must handle null.
     */
    public VideoModel(String cover, String name) {
        this.cover = cover;
        this.name = name;
    }

    /**
     * This is the constructor every catalogue method uses, with arguments in the order cover,
     * name, rawId. All three are plain strings, so swapping the last two literals would compile
     * and silently put the media address into name.
     */
    public VideoModel(String cover, String name, String rawId) {
        this.cover = cover;
        this.name = name;
        this.rawId = rawId;
    }

    /**
     * Same as the three-argument form, but with des inserted in third position, which pushes rawId
     * to fourth. Calling it with the media address third would store that address in des and leave
     * rawId holding whatever came fourth.
     */
    public VideoModel(String cover, String name, String des, String rawId) {
        this.cover = cover;
        this.name = name;
        this.des = des;
        this.rawId = rawId;
    }

    /**
     * Builds the largest catalogue, fourteen entries. The order of the add calls is the list
     * order, so index 0 is the first literal below and index 13 is the last. Inserting or deleting
     * an add line shifts the index of every entry after it, which matters to callers that select
     * entries by position.
     */
    public static List<VideoModel> getVideos(){
        // A fresh local list means no list object is shared between callers. Clearing, sorting or
        // removing from one result leaves the next call's result untouched.
        List<VideoModel> videos = new ArrayList<>();
        // The three literals map in order to cover, name and rawId; des and vid are left null.
        // Because they are compile-time string constants, the JVM interns them. Repeated calls
        // therefore create new VideoModel objects that point at the same String instances, which
        // is harmless since String is immutable.
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Fb4433dd31eb77253f7e1ad0ba5a15a1e.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=cd45a790317907b033a350252e860f67","人物漫画绘画教程，平时看到漂亮的漫画像原来是这样画出来的！","https://vd3.bdstatic.com/mda-iahscxpmnu2656fr/sc/mda-iahscxpmnu2656fr.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1640057753-0-0-9b774fa2a0a0446ecf6a66fb281f4e3c&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest=3000203_5&klogid=0353252372"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F7e7b18ada3202d299df4330608e21b0a.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=1614e4db38754da93ec7a0d126022521","漫画里的女孩怎么画？今天就教大家如何用铅笔画，快来一起学习吧","https://vd4.bdstatic.com/mda-jisczd8uvt7151j5/sc/mda-jisczd8uvt7151j5.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1640057801-0-0-e39c857a3919d684c4c945bce07a089c&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest=3000203_5&klogid=0401619655"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F0db3a7f9de59a08a571f983f32e96139.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=f9979f2a2170d3a35da73084155e9613","看看大师如何画漫画人物的，20分钟就画好了！实在佩服！","https://vd2.bdstatic.com/mda-jhhjgeszit78i2ca/sc/mda-jhhjgeszit78i2ca.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1640057842-0-0-b7b45750f342e0416f375c3bb711032e&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest=3000203_5&klogid=0442106224"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Fbjh%2Fdown%2F926da84ae47eb30715dd5d736cb28f5e.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=469a343f84a19fd50e2f0a3e08d88833","「漫画教程」教你画漫画人物 零基础漫画23 表情","https://vd2.bdstatic.com/mda-kk3zazbk29uyjxtn/hd/mda-kk3zazbk29uyjxtn.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1640057890-0-0-4658326cea86ae7b566ef270dbf2ba3a&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest=3000203_5&klogid=0490221682"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F8bb29c6c0d136cebf39880fb04dac45a.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=bc2a1b385250920b6d732453d441e7df","原来牛人是这样画漫画的，实在佩服！收藏学习了！","https://vd2.bdstatic.com/mda-jaif1kgm1eavzm66/sc/mda-jaif1kgm1eavzm66.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1640057942-0-0-c1d1802fabf1a1ace59a81bec4fdc665&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest=3000203_5&klogid=0542237184"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fhjim1z9nvmtp56c2yvc.exp.bcevod.com%2Fmda-ih0e846eha2vchvb%2Fmda-ih0e846eha2vchvb00231.jpg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=b5e60b6a7edb99c67efafd8f9f49ef82","原来牛人是这样画漫画的，最后上色完，瞬间美到惊艳！","https://vd4.bdstatic.com/mda-ih0e846eha2vchvb/sc/mda-ih0e846eha2vchvb.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1640057990-0-0-17637a597cb07dc5c4654f89813066d5&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest=3000203_5&klogid=0589931181"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Fa906177987abcfcada9f85c8f7c25704.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=94ab7d8a72ba99318f6082cae9aabaf9","没想到漫画还能这样画？一定要看到最后，太美了！","https://vd4.bdstatic.com/mda-im5cuj2f37hyrzwt/sc/mda-im5cuj2f37hyrzwt.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1640058025-0-0-c1f84f6af975f5f7e6e9597d54a34232&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest=3000203_5&klogid=0625186246"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F9bf4067eda378361eede1326f7eddbaa.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=54ac630bd0cf8042b79fefa15b29f252","漫画教程“蹲”这个姿势很讲究，3分钟的视频来跟你分析","https://vd3.bdstatic.com/mda-jhvyu9vj08iy3ptq/sc/mda-jhvyu9vj08iy3ptq.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1640058064-0-0-b0c20324ca47393748a8f51fa542cc58&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest=3000203_5&klogid=0664063949"));
        videos.add(new VideoModel("https://haokan.baidu.com/v?vid=14955119478587726502","Mark Crilley漫画教程：高达系机甲战士的画法(中字 )","https://vd4.bdstatic.com/mda-khcd6fs3tuqh0zw6/mda-khcd6fs3tuqh0zw6.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1640058099-0-0-10a95195ffda59b2c32d635ba2379a7d&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest=3000203_5&klogid=0699582921"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F1529937305d81b133ac3c32dc4e3ff4b5f08a67975.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=807513410854f52fa784ee2c419af85e","如何画葫芦娃动画片中的穿山甲卡通漫画教程","https://vd4.bdstatic.com/mda-ifqxz9vdswbinqd4/sc/mda-ifqxz9vdswbinqd4.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1640058134-0-0-2770c612e9dbe6c87b828f40af7daa63&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest=3000203_5&klogid=0734630070"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F3b4c4254b6b84d00c99d5a0a2f8e4d30.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=96e2d176b9f493bf5ae28bf3ccfd7ea0","漫画教程如何让你的角色脚踏实地，3分钟群像透视来教你","https://vd2.bdstatic.com/mda-jhvy9quui4w5gtsw/sc/mda-jhvy9quui4w5gtsw.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1640058182-0-0-46b65dcf21afb15e932aeed4623758aa&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest=3000203_5&klogid=0782026241"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F821700f89bd294e798f9c947af0d1e42.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=e146f8a8cd97711679e17fad4ac3debb","教大家画一个少林寺武功高强的和尚卡通漫画教程","https://vd3.bdstatic.com/mda-ih5wwy9g0my5txa8/sc/mda-ih5wwy9g0my5txa8.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1640058219-0-0-50174a9fd5e31b7844813c407d49c281&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest=3000203_5&klogid=0819762814"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fhjim1z9nvmtp56c2yvc.exp.bcevod.com%2Fmda-if3a0zep2uqqtzem%2Fmda-if3a0zep2uqqtzem00078.jpg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=71705166b0aaa46bdb412ba693ea2be3","看看大师如何画漫画，这画得也太快了，超牛！","https://vd4.bdstatic.com/mda-if3a0zep2uqqtzem/sc/mda-if3a0zep2uqqtzem.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1640058254-0-0-1010ade3de1377d76b34a37137c0b2cc&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest=3000203_5&klogid=0854069305"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Fb7fd5ae695dc7d2eaf16895f547106f5.jpg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=4be6849d15aadbe93fcf933a73e61f1a","卡通人物绘画技巧！零基础漫画入门教程！","https://vd1.bdstatic.com/mda-hj32in7xpjcxdw77/mda-hj32in7xpjcxdw77.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1640058300-0-0-408b3b0baae0943f94a07e09b4d11ae5&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest=3000203_5&klogid=0899941279"));
        // Hands the caller a mutable ArrayList of size 14 that the caller now owns. Nothing in
        // this class keeps a reference to it.
        return videos;
    }

    /**
     * The smallest catalogue, four entries built the same way as getVideos. Indexes 0 to 3 are
     * valid. get(4) on the result throws IndexOutOfBoundsException from ArrayList, so callers
     * sized for the larger catalogues must check size() first.
     */
    public static List<VideoModel> getbanner() {
        // Nothing is cached, so two calls return two distinct list objects whose contents match
        // string for string. Comparing the lists with equals is still false, because the
        // VideoModel elements lack an equals override.
        List<VideoModel> videos = new ArrayList<>();
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D3540912636%2C1068279787%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=298355f62dfe738abfc079db68ce5bef", "漫画教程，简单画动漫人物的耳朵","https://vd3.bdstatic.com/mda-mhe29vfnmhuae12q/sc/cae_h264_nowatermark/1628992168986938664/mda-mhe29vfnmhuae12q.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1640057511-0-0-e9d75ec14738e5e10b43edf50b3a21d2&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest=3000203_5&klogid=0111422876"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=https%3A%2F%2Fpic.rmb.bdstatic.com%2Fbjh%2F1b879e70b20867efd9ba3fcd8373726e.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=de3bfe229f102df7c2e451310e3643be","漫画教程：怎样画古风女孩", "https://vd4.bdstatic.com/mda-khngzczqnzantvap/v1-cae/sc/mda-khngzczqnzantvap.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1640057617-0-0-40f5e792a7557f45d4f9baa0aea980b4&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest=3000203_5&klogid=0216933400"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F88a30a4f6fa05271899624df9959d4dd.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=6d5052f2ec80a1957fa04de1eb55bc72","大师教你如何快速画漫画，跟着学很简单！收藏了！", "https://vd4.bdstatic.com/mda-im2ahnnkkh6nq1j4/sc/mda-im2ahnnkkh6nq1j4.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1640057666-0-0-121a357d2b89c43712c11c418a433a26&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest=3000203_5&klogid=0266340558"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F96830f6b536d1fa77a7d286642cc75cf.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=b8dc1ed5f0a8399d38e9ed77e6770997","二分钟漫画教程：教你画出冰雪奇缘里的安娜公主", "https://vd3.bdstatic.com/mda-jmegkmkdw06fhnfh/sc/mda-jmegkmkdw06fhnfh.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1640057709-0-0-dc4b5ef747d96e1228e33f50a122128e&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest=3000203_5&klogid=0309342448"));
        // Returns the four-element list. A caller that wants a read-only view has to wrap it,
        // since ArrayList permits add, remove and set.
        return videos;
    }

    /**
     * A ten-entry catalogue assembled exactly like getVideos; only the literals differ. Any change
     * to how an entry is built, such as filling des or vid, has to be repeated in all five
     * catalogue methods to keep them consistent.
     */
    public static List<VideoModel> getjbh() {
        // Built per call, like the other catalogue lists, so this method can be called from
        // several threads without any coordination: no static state is read or written.
        List<VideoModel> videos = new ArrayList<>();
        // In this group the query string inside the third literal contains a vid parameter. The
        // model never reads it, so the value stays embedded in rawId and the vid field remains
        // null.
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2F29075140393a43aa56fe5d561849bb50.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=f600589e9f58b1ab48c64f6414913af4","可爱的小姑娘简笔画", "https://vd2.bdstatic.com/mda-ma7uddwirvef3b20/sc/cae_h264_nowatermark/1610107705/mda-ma7uddwirvef3b20.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1642663083-0-0-8cc908585c59f5651cac92389185392c&bcevod_channel=searchbox_feed&pd=1&pt=3&logid=2883058524&vid=7255212084082420723&abtest=&klogid=2883058524"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Fe8ab4af048088c02a97c1be4dbf4e437.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=957012f24df770ddce83c19157652620","一分钟学会画医院简笔画", "https://vd4.bdstatic.com/mda-kc1jdd6t4gzsiy41/v1-cae/sc/mda-kc1jdd6t4gzsiy41.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1642663229-0-0-3640382c00f5f3d1b9058da5eb43e21d&bcevod_channel=searchbox_feed&pd=1&pt=3&logid=3029326977&vid=11643958537904699878&abtest=&klogid=3029326977"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Fbjh%2Fvideo%2Fd4cef05ef0a9b82048bcf0218ae0a1c1.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=c0923e03d39cff0bd777335917e9883e","小狗简笔画，轻松几笔就能画好，涂上颜色真可爱","https://vd4.bdstatic.com/mda-kf1e0mzdfye1k4th/v1-cae/sc/mda-kf1e0mzdfye1k4th.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1642663263-0-0-d9b641f916bd78baadccb054a46e2493&bcevod_channel=searchbox_feed&pd=1&pt=3&logid=3063744097&vid=10569266046193036325&abtest=&klogid=3063744097"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=https%3A%2F%2Fpic.rmb.bdstatic.com%2Fbjh%2F27738a70f7e7d79a1f763ae8e3cc951f.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=d2fa7479c4c4e6b13048dd1ec70d97d8","萌萌的小兔子简笔画", "https://vd3.bdstatic.com/mda-kgdjhcic4a1di18e/v1-cae/sc/mda-kgdjhcic4a1di18e.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1642663333-0-0-f9b79e29031c14e59cebf1da30aa5e28&bcevod_channel=searchbox_feed&pd=1&pt=3&logid=3133503028&vid=11888430294050341601&abtest=&klogid=3133503028"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F88ccd0d8783217b4cb8fe52cca78b6d3.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=73bf8bf1f992987ad6ee257adc28e985","不用橡皮擦的简笔画", "https://vd2.bdstatic.com/mda-jfcdps847t2z4ixi/sc/mda-jfcdps847t2z4ixi.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1642663360-0-0-579cc7b833d91e7439ad6f3c8dee2f52&bcevod_channel=searchbox_feed&pd=1&pt=3&logid=3160044415&vid=1244080454419341090&abtest=&klogid=3160044415"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F41123fce3994cc442cba0e55633fa393.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=724c8a744b0a9ba45313397b35c63e42","一分钟简笔画：教你画出可爱漂亮的小公主","https://vd3.bdstatic.com/mda-jmqsup4t81ybscsk/v1-cae/sc/mda-jmqsup4t81ybscsk.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1642663395-0-0-56667e69d1c9270442a347b19c0c603b&bcevod_channel=searchbox_feed&pd=1&pt=3&logid=3195384502&vid=22958681418013621&abtest=&klogid=3195384502"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F96e213128e6cb20713b52cdb80348205.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=3a7fa70365f2321d314b3d6b0da7d97a","简笔画彩色小花 容易上手","https://vd3.bdstatic.com/mda-jmjnb4k5cp3z1r4c/sc/mda-jmjnb4k5cp3z1r4c.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1642663436-0-0-6345ef32bde059a69d5f39775aae22da&bcevod_channel=searchbox_feed&pd=1&pt=3&logid=3235937384&vid=9162256134641825294&abtest=&klogid=3235937384"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2Fb060314abdef4e9448978e447bd36bf6.jpg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=b7894bd41afda6e18381775a87433785","简单的大公鸡简笔画", "https://vd3.bdstatic.com/mda-kjan982y2g8fyzhm/v1-cae/sc/mda-kjan982y2g8fyzhm.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1642663489-0-0-45bbe0519b45341be0de16e9352b0abe&bcevod_channel=searchbox_feed&pd=1&pt=3&logid=3289070897&vid=6972958636287453751&abtest=&klogid=3289070897"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2Faa9528a0d67bf47e023341a0563b81ff.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=f495b1e7654c35875c14d905597e820e","小鲸鱼简笔画，教你画得更可爱一点","https://vd4.bdstatic.com/mda-mcbf08b77vxxx5w5/v1-hknm/sc/mda-mcbf08b77vxxx5w5.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1642663517-0-0-7865b235ca6f0148dd13b44d235cab0f&bcevod_channel=searchbox_feed&pd=1&pt=3&logid=3317060111&vid=11010125088758643735&abtest=&klogid=3317060111"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D3868741868%2C1509840840%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=096917d8a101a6ae77648041f0d21f59","卡通人物简笔画：教你画出可爱的嫦娥","https://vd2.bdstatic.com/mda-mij9adz148gkhb4i/sc/cae_h264_nowatermark/1632119995113768155/mda-mij9adz148gkhb4i.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1642663546-0-0-bf824421ffa62476d8771fb19f7f8069&bcevod_channel=searchbox_feed&pd=1&pt=3&logid=3346356264&vid=3130490607789567813&abtest=&klogid=3346356264"));
        // Returns ten entries at indexes 0 through 9. After removing a line here, callers that
        // assume a size of ten will read past the end.
        return videos;
    }

    /**
     * Another ten-entry catalogue with the same construction pattern. Its rawId strings share the
     * query-string layout seen in getjbh, including the embedded vid parameter that is carried
     * along but not extracted.
     */
    public static List<VideoModel> getsm() {
        // A new list again, so merging this result with others through addAll creates no aliasing
        // between catalogues. Every element in the merged list is a distinct object.
        List<VideoModel> videos = new ArrayList<>();
        // Same argument mapping as the other catalogues: image address to cover, title to name,
        // .mp4 address to rawId. Nothing checks that the first argument really is an image, since
        // all three are just strings.
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Fbjh%2Fvideo%2F5c203dddb57c90022c67b18601e55bc3.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=13177373a7c0ace9d6aced71ea8bfbe8","还在为学习素描发愁吗？这个视频告诉你学素描的窍门","https://vd4.bdstatic.com/mda-kf2g1cp34q1qxn8q/v1-cae/sc/mda-kf2g1cp34q1qxn8q.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1642666140-0-0-d84014df3ab726ffad71a0e4401e71b9&bcevod_channel=searchbox_feed&pd=1&pt=3&logid=2340124735&vid=3104055322876747415&abtest=&klogid=2340124735"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F4da47aa450e5da91e9b612222e7bb5bf.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=8fb85c57576e6514f8b4ec439dbea2d0","初学者如何一步一步画一个女孩的素描！", "https://vd3.bdstatic.com/mda-kc33nbw62htmzn4q/sc/mda-kc33nbw62htmzn4q.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1642666173-0-0-939c665248af417499a1d2f9a4c7b198&bcevod_channel=searchbox_feed&pd=1&pt=3&logid=2373132539&vid=8282804814215870987&abtest=&klogid=2373132539"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Fd6af1535b4e91f4c76d0d124a75b6cf3.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=f2b3c77fc3e01ed8119bef967271bcdb","一分钟读懂15天学会素描", "https://vd2.bdstatic.com/mda-iithccsy50vkenws/sc/mda-iithccsy50vkenws.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1642666208-0-0-48469cac6ee8dc3de9b471f75108a77d&bcevod_channel=searchbox_feed&pd=1&pt=3&logid=2408724588&vid=11917050289558746566&abtest=&klogid=2408724588"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=https%3A%2F%2Fpic.rmb.bdstatic.com%2Fbjh%2F57b80930b9b92fa5658a8292a182aad6.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=3eebffdb9869e3469b8ffe1e75567c96","教你一个超级简单的嘴部的素描画法，一看就会", "https://vd2.bdstatic.com/mda-ki1f92fz9s2rqyw7/sc/mda-ki1f92fz9s2rqyw7.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1642666236-0-0-22fdb8f896416de8a67d240e19682cbd&bcevod_channel=searchbox_feed&pd=1&pt=3&logid=2436042463&vid=10085518067481294630&abtest=&klogid=2436042463"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F5aae0da136e62a32c9d4ba693e698ad04952.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=992f7a20f00061ded29604afaf0ae82a","一分钟了解素描的诀窍", "https://vd3.bdstatic.com/mda-ji0ab25j1rr2aumg/sc/mda-ji0ab25j1rr2aumg.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1642666262-0-0-20010c6a4e5e557fc686b28a150f56ef&bcevod_channel=searchbox_feed&pd=1&pt=3&logid=2462884523&vid=6844538695705233641&abtest=&klogid=2462884523"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D2006448965%2C169148426%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=ff6fb7954cce1437580ee800b20bdba9","素描铅笔画教程，如何画一步步画一个漂亮的动漫女孩，简笔画教程", "https://vd3.bdstatic.com/mda-mjb2u8b1pbuymjx4/sc/cae_h264/1634006520602548076/mda-mjb2u8b1pbuymjx4.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1642666292-0-0-9b88239b501e4f52e4eb2ebe61096781&bcevod_channel=searchbox_feed&pd=1&pt=3&logid=2492034765&vid=16943984210693414177&abtest=&klogid=2492034765"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Ff1615b99342fcda8607f953b332d4c68.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=071b1103a955f3d9c700c9ad052c0666","大师画素描，连头发都画的好逼真！真人一定超美！", "https://vd4.bdstatic.com/mda-kc4nqud4gwdg0n4c/v1-cae/sc/mda-kc4nqud4gwdg0n4c.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1642666325-0-0-a9a68b1b319a508aec67f8a2f8ba4ce6&bcevod_channel=searchbox_feed&pd=1&pt=3&logid=2524972243&vid=12803269164648022835&abtest=&klogid=2524972243"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F11ef9b3bee49778fdb68e03b5f413eb3.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=b065f04017cc469c762bea8924dd6f24","必看，大师的素描过程，这才是造型能力", "https://vd3.bdstatic.com/mda-jk51cherxjvrsdwy/sc/mda-jk51cherxjvrsdwy.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1642666349-0-0-b7f848974c5dfd2d30b4f82bd40d2e52&bcevod_channel=searchbox_feed&pd=1&pt=3&logid=2549595442&vid=8764028838350558611&abtest=&klogid=2549595442"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2F6ec9c7c54456e1c38b1d65d7bd3339c3.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=6307c09f4492d1b268726ad6b6962eb9","素描之盘中鱼，第10幅素描画了，继续坚持，期待越来越好", "https://vd2.bdstatic.com/mda-mfn1npsvqkfnwufs/sc/cae_h264/1624411396058596309/mda-mfn1npsvqkfnwufs.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1642666383-0-0-6ef26557a96835761cf12841be6f50d2&bcevod_channel=searchbox_feed&pd=1&pt=3&logid=2583744612&vid=10637755616893626983&abtest=&klogid=2583744612"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D3671783345%2C2088044972%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=4304b7f49f87c7c532d49470b768a781","教大家画小屋", "https://vd4.bdstatic.com/mda-mhh2xyh8bmxf2rpc/sc/cae_h264/1629252525708534230/mda-mhh2xyh8bmxf2rpc.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1642666419-0-0-9fb3d61739571ab14b8515c3808eda51&bcevod_channel=searchbox_feed&pd=1&pt=3&logid=2619022276&vid=7326677495714970155&abtest=&klogid=2619022276"));
        // Returns ten entries. Like the other catalogue results, the list is mutable and unshared,
        // so a caller may filter it in place.
        return videos;
    }

    /**
     * The last ten-entry catalogue. Building it does no I/O: a call only allocates one list and
     * ten small objects, so calling it repeatedly costs little but produces a new identity every
     * time.
     */
    public static List<VideoModel> getsx() {
        // Kept local for the same reason as in the other catalogue methods: no caller can see or
        // change another caller's list.
        List<VideoModel> videos = new ArrayList<>();
        // Follows the cover, name, rawId order of the three-argument constructor. The first
        // literal here starts with https inside its encoded inner address, and like the rest it is
        // stored as given without decoding.
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=https%3A%2F%2Fbkimg.cdn.bcebos.com%2Fpic%2Fb64543a98226cffc1e1784c960485d90f603738dbc3d&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=10de7b3e830f78766be364d384771e01","一种快速的写生方法", "https://vd4.bdstatic.com/mda-khewe813d9tg6iqw/v1-cae/sc/mda-khewe813d9tg6iqw.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1642666471-0-0-e9ac8581f486e254010ef07fce2588e4&bcevod_channel=searchbox_feed&pd=1&pt=3&logid=2671331293&vid=18255597700056809695&abtest=&klogid=2671331293"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D2479455741%2C2667458494%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=159636b4c0b723ddff822ae0545eea64","教你10种速写用线技巧，易学对初学者很友好！", "https://vd4.bdstatic.com/mda-mh8kzxgg8xwr5cmz/sc/cae_h264/1628520895126859728/mda-mh8kzxgg8xwr5cmz.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1642666500-0-0-2cf376dd540ffeca5fcbf3d44ed97e3f&bcevod_channel=searchbox_feed&pd=1&pt=3&logid=2700298819&vid=2250561311732731365&abtest=&klogid=2700298819"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D3155049766%2C3548274985%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=e64117c6b5d76965bbf946de1452c708","五分钟教你学会画速写", "https://vd4.bdstatic.com/mda-mkfkw2ap3q7jdq11/sc/cae_h264_nowatermark/1637074059237188101/mda-mkfkw2ap3q7jdq11.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1642666527-0-0-30adc79ffa7746b788875f2a665a8aba&bcevod_channel=searchbox_feed&pd=1&pt=3&logid=2727843740&vid=9429560941915858728&abtest=&klogid=2727843740"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Fc8bbf541dcdc7c51964b0fd623aa86f3.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=ea717edd1c2c2f6bd48e6450524e3627","每天一张速写，不打草稿画速写，曹军兴绘画技法", "https://vd4.bdstatic.com/mda-kb1fdkstptmzvn44/v1-cae/sc/mda-kb1fdkstptmzvn44.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1642666555-0-0-34152aca63e74cf7fc889689c2c61573&bcevod_channel=searchbox_feed&pd=1&pt=3&logid=2754954219&vid=14108330032841725445&abtest=&klogid=2754954219"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Fc672522334a4c4e0578db42d483d9da2.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=9d3b6fefd1b9050189e44cd9c02d1434","高手笔下“速写”演练，灵动的线条，轻快的笔法，画得真唯美", "https://vd3.bdstatic.com/mda-jkjus3qqkqbqh27q/sc/mda-jkjus3qqkqbqh27q.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1642666584-0-0-fdb35031facf116eac2f54f028239648&bcevod_channel=searchbox_feed&pd=1&pt=3&logid=2784855032&vid=1960806502007700467&abtest=&klogid=2784855032"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=https%3A%2F%2Fpic.rmb.bdstatic.com%2F3bc3665523c028503679942ba5922a40.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=e105faf1d9d8af9ca39b0aac891059e4","速写不难，玖哥教你如何画速写", "https://vd2.bdstatic.com/mda-kdtbndq6eim2jzh0/sc/mda-kdtbndq6eim2jzh0.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1642666614-0-0-ae3ab92218631012ed28564694367b01&bcevod_channel=searchbox_feed&pd=1&pt=3&logid=2814360293&vid=2510517175298979340&abtest=&klogid=2814360293"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D2690338852%2C1830382702%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=ff7ddde234a8ce09b7f424c08f43e846","钢笔速写讲解示范，记住简单几步，人人都可以画出专业速写", "https://vd3.bdstatic.com/mda-mm4esqzr8mgeezsw/sc/cae_h264/1638706571872756256/mda-mm4esqzr8mgeezsw.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1642666633-0-0-2a9eca1c4d33ad0b7ccf861721a4880c&bcevod_channel=searchbox_feed&pd=1&pt=3&logid=2833792103&vid=12933614814891382061&abtest=&klogid=2833792103"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F63f5f2eff5d4d0527d4431649c0e9bf9.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=0bebdf2e8a738678ff128e649aa4b690","大师“速写”演练，笔法娴熟，短短几分钟就把马画得栩栩如生", "https://vd3.bdstatic.com/mda-jjmwjp2yd9mu1udu/sc/mda-jjmwjp2yd9mu1udu.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1642666684-0-0-d90117ab47b4b5d3fc4c43811c26e174&bcevod_channel=searchbox_feed&pd=1&pt=3&logid=2884154005&vid=11601455942128294694&abtest=&klogid=2884154005"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F6723bf3bcad230ac55637302e825765b.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=bc392a8d7874f886af6f3d753c390273","高手画“速写”寥寥数笔后，一幅人物速写画就诞生了！", "https://vd3.bdstatic.com/mda-jgtk376wrhwjjs8s/sc/mda-jgtk376wrhwjjs8s.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1642666706-0-0-4f4146f9b115a0b2f5d8dd43d2560ecc&bcevod_channel=searchbox_feed&pd=1&pt=3&logid=2906145953&vid=18136861211029815171&abtest=&klogid=2906145953"));
        videos.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Ffaa81db2e8b760f4f71cfa88bbd82761.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=5466a15064b50ac5ebcb60553c74ca56","艺考美术速写：看老师画速写，实在是一种享受", "https://vd2.bdstatic.com/mda-jg8g2exphuvpvxb2/sc/mda-jg8g2exphuvpvxb2.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1642666742-0-0-ca8f3e6d9d48e962cac3503649bab010&bcevod_channel=searchbox_feed&pd=1&pt=3&logid=2942582655&vid=10487274728733178219&abtest=&klogid=2942582655"));
        // Returns ten entries at indexes 0 through 9, in the order of the add calls above.
        return videos;
    }

    /**
     * Replaces Object's default class-and-hash text with a dump of all five fields for logging. It
     * does not change equality or hashing, which stay identity-based.
     */
    @Override
    public String toString() {
        // String concatenation turns null fields into the text null. A catalogue entry therefore
        // prints as VideoModel{cover='…', name='…', des='null', rawId='…', vid='null'}. Quote
        // characters inside values are not escaped, so this output is meant for reading, not for
        // parsing back into a model.
        return "VideoModel{" +
                "cover='" + cover + '\'' +
                ", name='" + name + '\'' +
                ", des='" + des + '\'' +
                ", rawId='" + rawId + '\'' +
                ", vid='" + vid + '\'' +
                '}';
    }
}
