package com.zendetro.android.cpb.facescpb.kotlin;

public final class R {
    private R() {
    }

    public static final class raw {
        public static final int keep = 2131886080;

        private raw() {
        }
    }

    public static final class attr {
        public static final int informacoesFotoDestaqueBackground = 2130969099;
        public static final int informacoesFotoDestaqueBiometriaInvalidaBackground = 2130969100;
        public static final int secondaryToolbarColor = 2130969441;
        public static final int toolbarColor = 2130969656;

        private attr() {
        }
    }

    public static final class color {
        public static final int amarelo = 2131099675;
        public static final int black = 2131099682;
        public static final int branco = 2131099683;
        public static final int cinza = 2131099701;
        public static final int cinza_dark = 2131099702;
        public static final int cinza_light = 2131099703;
        public static final int gelo = 2131099761;
        public static final int gelo_light = 2131099762;
        public static final int laranja = 2131099765;
        public static final int preto = 2131100234;
        public static final int preto_dark = 2131100235;
        public static final int preto_light = 2131100236;
        public static final int purple_200 = 2131100245;
        public static final int purple_500 = 2131100246;
        public static final int purple_700 = 2131100247;
        public static final int red = 2131100249;
        public static final int teal_200 = 2131100262;
        public static final int teal_700 = 2131100263;
        public static final int verde = 2131100269;
        public static final int verde_dark = 2131100270;
        public static final int vermelho = 2131100271;
        public static final int white = 2131100272;

        private color() {
        }
    }

    public static final class dimen {
        public static final int default_button_layout_width = 2131165281;
        public static final int default_erro_tentativa_detalhe_text_size = 2131165283;
        public static final int default_fab_custom_size = 2131165284;
        public static final int default_icon_size = 2131165285;
        public static final int default_margin_between_elements = 2131165286;
        public static final int default_margin_qr_code = 2131165287;
        public static final int default_message_text_size = 2131165288;
        public static final int default_padding = 2131165289;
        public static final int default_subtitle_inside_text_size = 2131165290;
        public static final int default_subtitle_text_size = 2131165291;
        public static final int default_title_inside_text_size = 2131165292;
        public static final int default_title_text_size = 2131165293;
        public static final int default_vertical_bar_nav_padding = 2131165294;
        public static final int default_vertical_fab_button_padding = 2131165295;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int borda_camera = 2131230809;
        public static final int chrome_custom_tabs_login_autenticacao = 2131230818;
        public static final int ic_ambiente = 2131230845;
        public static final int ic_broken_image = 2131230846;
        public static final int ic_camera = 2131230847;
        public static final int ic_check = 2131230848;
        public static final int ic_detran = 2131230850;
        public static final int ic_error = 2131230851;
        public static final int ic_faces_cpb = 2131230852;
        public static final int ic_faces_cpb_btn = 2131230853;
        public static final int ic_faces_cpb_nav = 2131230854;
        public static final int ic_guia_foto_camera = 2131230855;
        public static final int ic_launcher_background = 2131230857;
        public static final int ic_launcher_faces_cpb_background = 2131230858;
        public static final int ic_launcher_faces_cpb_foreground = 2131230859;
        public static final int ic_launcher_foreground = 2131230860;
        public static final int ic_nav = 2131230868;
        public static final int ic_zendetro = 2131230869;
        public static final int ic_themes = 2131230870;
        public static final int ic_usuario_auth = 2131230871;
        public static final int ic_verificacao_analise = 2131230872;
        public static final int ic_warning = 2131230873;
        public static final int loading_animation = 2131230874;
        public static final int loading_img = 2131230875;
        public static final int square = 2131230917;

        private drawable() {
        }
    }

    public static final class font {
        public static final int roboto = 2131296256;
        public static final int roboto_bold = 2131296257;
        public static final int roboto_light = 2131296258;
        public static final int roboto_medium = 2131296259;

        private font() {
        }
    }

    public static final class id {
        public static final int abrirCamera = 2131361806;
        public static final int actionBarLogo = 2131361841;
        public static final int action_ambiente = 2131361845;
        public static final int action_ambiente_desenvolvimento = 2131361846;
        public static final int action_ambiente_producao = 2131361847;
        public static final int action_autenticacaoFragment_to_localizaCandidatoFragment = 2131361848;
        public static final int action_autenticacaoFragment_to_loginSoeAuthChromeCustomTabs = 2131361849;
        public static final int action_detalheCandidatoFragment_to_fotoCandidatoFragment = 2131361859;
        public static final int action_fotoCandidatoFragment_to_rostoAnaliseFragment = 2131361861;
        public static final int action_global_autenticacaoFragment = 2131361862;
        public static final int action_global_fotoCandidatoFragment = 2131361863;
        public static final int action_global_localizaCandidatoFragment = 2131361864;
        public static final int action_info_user = 2131361866;
        public static final int action_localizaCandidatoFragment_to_detalheCandidatoFragment = 2131361867;
        public static final int action_rostoAnaliseFragment_to_resultadoBiometriaFragment = 2131361873;
        public static final int action_switch_themes = 2131361874;
        public static final int autenticacaoFragment = 2131361894;
        public static final int cameraPreview = 2131361918;
        public static final int cancelarBiometria = 2131361920;
        public static final int candidatoEncontrado = 2131361921;
        public static final int cfc = 2131361926;
        public static final int checkCandidatoEncontrado = 2131361930;
        public static final int checkCandidatoResultado = 2131361931;
        public static final int detalheCandidatoFragment = 2131361977;
        public static final int entrar = 2131362005;
        public static final int faces = 2131362009;
        public static final int fotoCadastrada = 2131362026;
        public static final int fotoCamera = 2131362027;
        public static final int fotoCandidato = 2131362028;
        public static final int fotoCandidatoFragment = 2131362029;
        public static final int fotoLocal = 2131362030;
        public static final int icone_faces_cpb = 2131362052;
        public static final int infoApp = 2131362060;
        public static final int labelCfc = 2131362071;
        public static final int labelRenach = 2131362072;
        public static final int lerQrCode = 2131362078;
        public static final int liberar = 2131362079;
        public static final int loadingComparacao = 2131362086;
        public static final int localizaCandidatoFragment = 2131362088;
        public static final int loginSoeAuthChromeCustomTabs = 2131362089;
        public static final int logout = 2131362090;
        public static final int nav_graph = 2131362149;
        public static final int nav_host_fragment = 2131362150;
        public static final int nomeCandidato = 2131362164;
        public static final int novaFoto = 2131362171;
        public static final int zendetro = 2131362195;
        public static final int renach = 2131362201;
        public static final int resultadoBiometriaFragment = 2131362202;
        public static final int rostoAnaliseFragment = 2131362208;
        public static final int separacaoBotoes = 2131362235;
        public static final int separacaoFotos = 2131362236;
        public static final int subtitulo = 2131362276;
        public static final int subtituloErro = 2131362277;
        public static final int subtituloLocalizaCandidato = 2131362278;
        public static final int telaInferior = 2131362294;
        public static final int telaMeio = 2131362295;
        public static final int telaSuperior = 2131362296;
        public static final int tentativas = 2131362297;
        public static final int tirarFoto = 2131362320;
        public static final int titulo = 2131362324;
        public static final int tituloLocalizaCandidato = 2131362325;
        public static final int tituloReconhecimentoFacial = 2131362326;
        public static final int usarFoto = 2131362343;
        public static final int usuarioAutenticado = 2131362345;
        public static final int versaoApp = 2131362346;

        private id() {
        }
    }

    public static final class layout {
        public static final int action_bar_faces_cpb = 2131558428;
        public static final int activity_faces_cpb = 2131558429;
        public static final int chrome_custom_tabs_login_autenticacao = 2131558432;
        public static final int fragment_autenticacao = 2131558449;
        public static final int fragment_detalhe_candidato = 2131558450;
        public static final int fragment_foto_candidato = 2131558451;
        public static final int fragment_localiza_candidato = 2131558452;
        public static final int fragment_resultado_biometria = 2131558453;
        public static final int fragment_rosto_analise = 2131558454;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_faces_cpb = 2131689473;
        public static final int ic_launcher_faces_cpb_round = 2131689474;
        public static final int ic_launcher_round = 2131689475;

        private mipmap() {
        }
    }

    public static final class styleable {
        public static final int[] ChromeCustomTabsNavigator = {attr.secondaryToolbarColor, attr.toolbarColor};
        public static final int ChromeCustomTabsNavigator_secondaryToolbarColor = 0;
        public static final int ChromeCustomTabsNavigator_toolbarColor = 1;

        private styleable() {
        }
    }

    public static final class menu {
        public static final int layout_menu = 2131623938;

        private menu() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951644;
        public static final int atencao = 2131951646;
        public static final int ative_permissoes_app = 2131951647;
        public static final int autenticacao = 2131951648;
        public static final int aviso_deseja_usar_esta_foto = 2131951649;
        public static final int aviso_foto_olho_direito_fechado = 2131951650;
        public static final int aviso_foto_olho_esquerdo_fechado = 2131951651;
        public static final int aviso_foto_rosto_nao_centralizado = 2131951652;
        public static final int aviso_foto_rosto_virado_para_baixo = 2131951653;
        public static final int aviso_foto_rosto_virado_para_cima = 2131951654;
        public static final int aviso_foto_rosto_virado_para_direita = 2131951655;
        public static final int aviso_foto_rosto_virado_para_esquerda = 2131951656;
        public static final int aviso_foto_titulo = 2131951657;
        public static final int aviso_resultado_prova_apos_avaliacao_detran = 2131951658;
        public static final int bem_vindo = 2131951659;
        public static final int cancelar = 2131951662;
        public static final int candidato_apto_biometria = 2131951663;
        public static final int candidato_apto_etapa = 2131951664;
        public static final int candidato_localizado = 2131951665;
        public static final int candidato_nao_reconhecido = 2131951666;
        public static final int candidato_reconhecido = 2131951667;
        public static final int captura_foto = 2131951668;
        public static final int capturar_foto = 2131951669;
        public static final int cfc = 2131951670;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951676;
        public static final int comparando_com_candidato = 2131951695;
        public static final int confirma_cancelar_biometria = 2131951696;
        public static final int confirma_sair_app = 2131951697;
        public static final int controle_presenca_biometrica = 2131951698;
        public static final int cpb = 2131951700;
        public static final int default_web_client_id = 2131951701;
        public static final int entrar = 2131951702;
        public static final int erro_ambiente_nao_encontrado = 2131951703;
        public static final int erro_analisar_foto = 2131951704;
        public static final int erro_assinatura_invalida = 2131951705;
        public static final int erro_atualizar_token_autenticacao_internet = 2131951706;
        public static final int erro_audiencia_invalido = 2131951707;
        public static final int erro_cancelar_biometria_internet = 2131951708;
        public static final int erro_client_id_nao_encontrado = 2131951709;
        public static final int erro_code_challenge_nao_encontrado = 2131951710;
        public static final int erro_compara_foto_internet = 2131951711;
        public static final int erro_dth_expiracao_token_nao_encontrado = 2131951712;
        public static final int erro_emissor_invalido = 2131951713;
        public static final int erro_foto_mais_de_um_rosto = 2131951714;
        public static final int erro_foto_nenhum_rosto_encontrado = 2131951715;
        public static final int erro_gerar_codeChallenge = 2131951716;
        public static final int erro_gerar_token_autenticacao_internet = 2131951717;
        public static final int erro_gerar_url_autenticacao = 2131951718;
        public static final int erro_graus_rotacao_camera_nao_encontrado = 2131951719;
        public static final int erro_graus_rotacao_foto_nao_encontrado = 2131951720;
        public static final int erro_imei_nao_encontrado = 2131951721;
        public static final int erro_incluir_registro_biometria_internet = 2131951722;
        public static final int erro_matricula_token_nao_encontrado = 2131951723;
        public static final int erro_montar_camera = 2131951724;
        public static final int erro_nao_cancelada_biometria = 2131951725;
        public static final int erro_nao_comparada_fotos = 2131951726;
        public static final int erro_nao_encontrado_dth_expiração_token_autenticacao = 2131951727;
        public static final int erro_nao_encontrado_matricula_usuario_autenticacao = 2131951728;
        public static final int erro_nao_encontrado_nome_usuario_atualizacao_token = 2131951729;
        public static final int erro_nao_encontrado_nome_usuario_autenticacao = 2131951730;
        public static final int erro_nao_encontrado_organizacao_usuario_autenticacao = 2131951731;
        public static final int erro_nao_encontrado_token_data_hora_dispositivo = 2131951732;
        public static final int erro_nao_incluido_biometria_apos_qrcode = 2131951733;
        public static final int erro_nome_usuario_nao_encontrado = 2131951734;
        public static final int erro_obter_dados_qrcode = 2131951735;
        public static final int erro_organizacao_token_nao_encontrado = 2131951736;
        public static final int erro_pendente_capturar_foto = 2131951737;
        public static final int erro_pendente_ler_qrcode = 2131951738;
        public static final int erro_pendente_quantidade_minima_tentativa = 2131951739;
        public static final int erro_refresh_token_nao_encontrado = 2131951740;
        public static final int erro_resultado_biometria_cancelado = 2131951741;
        public static final int erro_sem_resultado_cancelamento = 2131951742;
        public static final int erro_tema_nao_encontrado = 2131951743;
        public static final int erro_timeout_cancelamento_biometria = 2131951744;
        public static final int erro_timeout_comparar_foto = 2131951745;
        public static final int erro_timeout_incluir_biometria = 2131951746;
        public static final int erro_tirar_foto = 2131951747;
        public static final int erro_token_nao_encontrado = 2131951748;
        public static final int erro_url_cpb_nao_encontrado = 2131951749;
        public static final int erro_url_soeauth_nao_encontrado = 2131951750;
        public static final int erro_usuario_nao_autenticado = 2131951751;
        public static final int erro_usuario_nao_autenticado_atualizacao_token = 2131951752;
        public static final int erro_usuario_sem_nome = 2131951753;
        public static final int erro_verificacao_biometrica_finalizada = 2131951754;
        public static final int erro_versao_android_nao_encontrado = 2131951755;
        public static final int erro_versao_aplicativo_nao_encontrado = 2131951756;
        public static final int faces = 2131951761;
        public static final int faces_cpb = 2131951762;
        public static final int flash = 2131951766;
        public static final int foto_cadastrada = 2131951767;
        public static final int foto_local = 2131951768;
        public static final int gcm_defaultSenderId = 2131951769;
        public static final int gid = 2131951770;
        public static final int girar_foto = 2131951771;
        public static final int google_api_key = 2131951772;
        public static final int google_app_id = 2131951773;
        public static final int google_crash_reporting_api_key = 2131951774;
        public static final int google_storage_bucket = 2131951775;
        public static final int hint_candidato_apto_biometria = 2131951777;
        public static final int hint_cfc = 2131951778;
        public static final int hint_fulano = 2131951779;
        public static final int hint_nome_candidato = 2131951780;
        public static final int hint_nome_usuário = 2131951781;
        public static final int hint_renach = 2131951782;
        public static final int hint_renach_resultado = 2131951783;
        public static final int hint_sicrano = 2131951784;
        public static final int hint_tentativa_biometria = 2131951785;
        public static final int hint_tentativas_minima = 2131951786;
        public static final int hint_tentativas_realizadas = 2131951787;
        public static final int hint_tente_novamente_biometria = 2131951788;
        public static final int hint_vb_analise = 2131951789;
        public static final int hint_versao_android = 2131951790;
        public static final int hint_versao_app = 2131951791;
        public static final int hint_versao_faces_cpb = 2131951792;
        public static final int imagem_capturada = 2131951794;
        public static final int leitura_qr_code = 2131951796;
        public static final int lendo_qrcode = 2131951797;
        public static final int ler_qrcode = 2131951798;
        public static final int liberacao_candidato_biometria_ok = 2131951799;
        public static final int liberar_candidato_apos_tentativas = 2131951800;
        public static final int localiza_candidato = 2131951801;
        public static final int localizando_candidato = 2131951802;
        public static final int localizar_qr_code = 2131951803;
        public static final int menu_ambiente_desenvolvimento = 2131951849;
        public static final int menu_ambiente_producao = 2131951850;
        public static final int modo_light_dark = 2131951851;
        public static final int nao = 2131951888;
        public static final int nome = 2131951891;
        public static final int ok = 2131951892;
        public static final int project_id = 2131951898;
        public static final int proximo_candidato = 2131951899;
        public static final int realizar_nova_biometria = 2131951900;
        public static final int reconhecer_candidato = 2131951901;
        public static final int reconhecimento_facial = 2131951902;
        public static final int renach = 2131951903;
        public static final int renach_resultado = 2131951904;
        public static final int sair = 2131951905;
        public static final int separador_renach_cfc = 2131951907;
        public static final int separador_tentativas = 2131951908;
        public static final int sim = 2131951909;
        public static final int tentativa_biometria = 2131951911;
        public static final int tentativas = 2131951912;
        public static final int tente_novamente_biometria = 2131951913;
        public static final int tirar_foto = 2131951914;
        public static final int tirar_nova_foto = 2131951915;
        public static final int usar_esta_foto = 2131951916;
        public static final int usuario = 2131951917;
        public static final int usuario_autenticado = 2131951918;
        public static final int valida_chrome_custom_tabs = 2131951919;
        public static final int validacao_biometrica = 2131951920;
        public static final int validar = 2131951921;
        public static final int verificacao_em_analise = 2131951922;
        public static final int versao_android = 2131951923;
        public static final int versao_app = 2131951924;
        public static final int versao_faces_cpb = 2131951925;

        private string() {
        }
    }

    public static final class style {
        public static final int AppAlertDialog = 2132017160;
        public static final int NegativeButtonStyle = 2132017449;
        public static final int PositiveButtonStyle = 2132017464;
        public static final int Theme_CPBFacesCPBKotlin = 2132017649;
        public static final int barraInformacoesApp = 2132018174;
        public static final int barraInformacoesDestaqueApp = 2132018175;
        public static final int botao = 2132018176;
        public static final int botaoCancelar = 2132018177;
        public static final int container = 2132018178;
        public static final int erroTentativaDetalhe = 2132018179;
        public static final int informacoesFotoDestaque = 2132018180;
        public static final int mensagem = 2132018181;
        public static final int subtitulo = 2132018182;
        public static final int subtituloInterno = 2132018183;
        public static final int titulo = 2132018184;
        public static final int tituloInterno = 2132018185;

        private style() {
        }
    }

    public static final class array {
        public static final int ambientes_array = 2130903040;
        public static final int com_google_android_gms_fonts_certs = 2130903041;
        public static final int com_google_android_gms_fonts_certs_dev = 2130903042;
        public static final int com_google_android_gms_fonts_certs_prod = 2130903043;
        public static final int preloaded_fonts = 2130903044;

        private array() {
        }
    }

    public static final class navigation {
        public static final int nav_graph = 2131755008;

        private navigation() {
        }
    }
}
